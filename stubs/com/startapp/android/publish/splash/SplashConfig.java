// Stand-in for the StartApp ad SDK's splash settings, which no registry serves: only the members this
// app calls. The stand-in draws no splash, so the theme is not kept.
package com.startapp.android.publish.splash;

public class SplashConfig {
    public enum Theme { BLAZE }

    public static SplashConfig getDefaultSplashConfig() {
        return new SplashConfig();
    }

    public void setTheme(Theme theme) {
    }
}
