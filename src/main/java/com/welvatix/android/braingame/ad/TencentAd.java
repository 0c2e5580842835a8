/*
 * Serves banners, interstitials and the app wall through the qq.e ad SDK, all under the one app id
 * in Constants. Each call builds a new SDK object for the activity it is given. Nothing is kept
 * between calls, so init has nothing to prepare.
 */
package com.welvatix.android.braingame.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.appwall.APPWall;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.welvatix.android.braingame.constant.Constants;
import com.welvatix.android.braingame.ui.activity.TrainActivity;

public class TencentAd implements IAd {

	@Override
	public void init() {
		// nothing
	}

	@Override
	public void showPanner(Activity activity, ViewGroup container) {
		// The training screen has its own banner slot; every other screen uses the main one.
		String posId = activity instanceof TrainActivity ? Constants.TENCENT_AD_POSID_TRAIN_BANNER
				: Constants.TENCENT_AD_POSID_MAIN_BANNER;
		// Nothing here clears the container. Each call therefore adds one more banner child to it,
		// and the banner is loaded only after it is in the view tree.
		BannerView bannerView = new BannerView(activity, Constants.TENCENT_AD_APPID, posId);
		container.addView(bannerView);
		bannerView.loadAD();
	}

	@Override
	public void showInterstitial(Activity activity) {
		// Builds a new interstitial on the spot position and starts its load. No reference to it
		// is kept after this method returns.
		InterstitialAD interstitialAD = new InterstitialAD(activity, Constants.TENCENT_AD_APPID,
				Constants.TENCENT_AD_POSID_SPOT);
		interstitialAD.loadAD();
	}

	@Override
	public boolean isAppWallEnable() {
		// Always true for this network. The app-wall entry on the main screen is expected to show
		// only while TencentAd is the active network.
		return true;
	}

	@Override
	public void showAppWall(Activity activity) {
		APPWall appWall = new APPWall(activity, Constants.TENCENT_AD_APPID,
				Constants.TENCENT_AD_POSID_APPWALL);
		appWall.doShowAppWall();
	}

}
