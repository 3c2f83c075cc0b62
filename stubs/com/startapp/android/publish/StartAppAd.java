// Stand-in for the StartApp ad SDK, which no registry serves: only the members this app calls.
// No network: loadAd makes one ad ready, showAd uses it up and logs it.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
    public enum AdMode { REWARDED_VIDEO }

    private boolean adReady;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        adReady = true;
    }

    public void loadAd(AdMode mode) {
        adReady = true;
    }

    public boolean showAd() {
        if (!adReady) {
            return false;
        }
        adReady = false;
        Log.i("StartApp", "interstitial shown");
        return true;
    }

    // The splash shows on a fresh launch only, not when the activity is restored.
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        if (savedInstanceState == null) {
            Log.i("StartApp", "splash shown");
        }
    }
}
