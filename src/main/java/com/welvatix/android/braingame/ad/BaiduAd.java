/*
 * Implements IAd with the com.baidu.mobads SDK. showPanner appends a new banner view to the given
 * container, and showInterstitial builds, loads and tries to show an interstitial in one call.
 * init does nothing and the app wall is reported as disabled.
 */
package com.welvatix.android.braingame.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.welvatix.android.braingame.util.L;

public class BaiduAd implements IAd {

	@Override
	public void init() {
		// nothing
	}

	@Override
	public void showPanner(Activity activity, ViewGroup container) {
		AdView adView = new AdView(activity);
		container.addView(adView);
	}

	@Override
	public void showInterstitial(Activity activity) {
		// A new interstitial is built on each call; the listener captures it so it can request a
		// reload after the ad is dismissed, while the other callbacks only log.
		final InterstitialAd interAd = new InterstitialAd(activity);
		interAd.setListener(new InterstitialAdListener() {

			@Override
			public void onAdClick(InterstitialAd ad) {
				L.e("onAdClick");
			}

			@Override
			public void onAdDismissed() {
				L.e("onAdDismissed");
				interAd.loadAd();
			}

			@Override
			public void onAdFailed(String reason) {
				L.e("onAdFailed");
			}

			@Override
			public void onAdPresent() {
				L.e("onAdPresent");
			}

			@Override
			public void onAdReady() {
				L.e("onAdReady");
			}
		});
		interAd.loadAd();
		// isAdReady is checked immediately after loadAd; when it is false, another load is
		// requested and nothing is shown on this call.
		if (interAd.isAdReady()) {
			interAd.showAd(activity);
		} else {
			interAd.loadAd();
		}
	}

	@Override
	public boolean isAppWallEnable() {
		return false;
	}

	@Override
	public void showAppWall(Activity activity) {
		// do nothing
	}

}
