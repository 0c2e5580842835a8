/*
 * Implements IAd with the net.youmi SDK. init registers the app with the configured ID and key and
 * preloads spot ads through the application instance. showPanner appends a FIT_SCREEN banner to
 * the container, and showInterstitial shows a spot ad. The app wall is reported as disabled.
 */
package com.welvatix.android.braingame.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.welvatix.android.braingame.BrainGameApplication;
import com.welvatix.android.braingame.constant.Constants;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.banner.AdViewListener;
import net.youmi.android.spot.SpotManager;

public class YoumiAd implements IAd {

	@Override
	public void init() {
		// Uses the application instance rather than an activity, so BrainGameApplication.onCreate
		// must have set it before init runs.
		Context context = BrainGameApplication.getInstance();
		AdManager.getInstance(context).init(Constants.YOUMI_AD_APPID,
				Constants.YOUMI_AD_SECRET_KEY, false);
		// Spot ads are preloaded here so that showInterstitial can display them later.
		SpotManager.getInstance(context).loadSpotAds();
		SpotManager.getInstance(context).setSpotOrientation(0);
	}

	@Override
	public void showPanner(Activity activity, ViewGroup container) {
		AdView adView = new AdView(activity, AdSize.FIT_SCREEN);
		// Every listener callback is empty, so receive, switch and failure events are ignored.
		adView.setAdListener(new AdViewListener() {

			@Override
			public void onReceivedAd(AdView adView) {
			}

			@Override
			public void onSwitchedAd(AdView adView) {
			}

			@Override
			public void onFailedToReceivedAd(AdView adView) {
			}
		});
		container.addView(adView);
	}

	@Override
	public void showInterstitial(Activity activity) {
		// The manager is obtained through the application context, but the activity is passed in
		// for display.
		SpotManager.getInstance(activity.getApplicationContext()).showSpotAds(
				activity);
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
