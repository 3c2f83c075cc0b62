/*
 * Holds one app-wide ad helper that preloads a StartApp interstitial and alternates it with
 * AppBrain interstitials; init must be called with an activity before showAds or maybeShowAd.
 */
package com.branorex.paheli.bujho.jaane;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.appbrain.AppBrain;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class AdContenner {
	private static AdContenner _instance = new AdContenner();
    private StartAppAd startAppAd ;


    private int counter = 1;

	public static AdContenner getInstance() {
		return _instance;
	}

	public void init(Activity context) {
		AppBrain.init(context);
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd();
	}

	/**
	 * Shows an ad on about one call in four, since nextInt(4) yields 0 to 3 and only 2 triggers
	 * it.
	 */
	public static void maybeShowAd(Context context) {
		if (new Random().nextInt(4) == 2) {
			_instance.showAds(context);
		}
	}

	// Alternates between StartApp and AppBrain, falling back to StartApp when AppBrain has nothing to show.
	public void showAds(Context context) {
		// counter starts at 1, so successive calls set it to 2, 1, 2, 1: the first call tries
		// AppBrain first, the second tries StartApp first, and so on.
		if(counter >= 2) {
			counter = 0;
		}
		counter++;
		if (counter == 1) {
			if (showStartAppAdd()) {
				return;
			}
		}
		if (!AppBrain.getAds().showInterstitial(context)) {
			showStartAppAdd();
		}
	}

	private boolean showStartAppAdd() {
		// Once an ad is shown, the next one is preloaded, as a rewarded video on API 16 and above.
		if (startAppAd.showAd()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			} else {
				startAppAd.loadAd();
			}
			return true;
		}
		return false;
	}


}
