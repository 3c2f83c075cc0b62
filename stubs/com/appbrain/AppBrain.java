// Stand-in for the AppBrain ad SDK, which no registry serves: only the members this app calls.
// No network: once init ran, an interstitial is always there to show, and showing it logs it.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
    private static boolean initialised;

    public static void init(Context context) {
        initialised = true;
    }

    public static Ads getAds() {
        return new Ads();
    }

    public static class Ads {
        public boolean showInterstitial(Context context) {
            if (initialised) {
                Log.i("AppBrain", "interstitial shown");
            }
            return initialised;
        }
    }
}
