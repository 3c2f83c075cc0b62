// Stand-in for the StartApp ad SDK, which no registry serves: only the members this app calls.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
    // The stand-in has no account to set up.
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
