package com.branorex.paheli.bujho.jaane;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Utils {
    // Opens this app's own store page, built from the package name.
    public static void onRateApp(Activity activity) {
        Intent in = new Intent(Intent.ACTION_VIEW);
        in.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(in);
    }

    // Sends a plain text naming the app with its store link.
    public static void onShareApp(Activity activity) {
        Intent in = new Intent(Intent.ACTION_SEND);
        in.setType("text/plain");
        in.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(in);
    }
}
