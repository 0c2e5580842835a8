/*
 * Keeps one shared ad provider in a static field and forwards each ad call to it. initAdType picks
 * the provider at random and must run before the forwarding methods, which dereference the field
 * while it is still null; changeAd rotates to another provider.
 */
package com.welvatix.android.braingame.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Random;

public class AdHelper {
	
	public static IAd sAd = null;

	public static final void initAdType() {
		// nextInt(10) yields 0 to 9: 0 picks YoumiAd, 1 to 7 TencentAd, and 8 or 9 BaiduAd.
		int type = new Random().nextInt(10);
		if(type < 1) {
			// youmi 10%
			sAd = new YoumiAd();
		} else if(type < 8) {
			// tencent 70%
			sAd = new TencentAd();
		} else {
			// baidu 20%
			sAd = new BaiduAd();
		}
	}
	
	/**
	 * Cycles BaiduAd to YoumiAd to TencentAd to BaiduAd; a null field fails both instanceof tests
	 * and also yields BaiduAd.
	 */
	public static final void changeAd() {
		if(sAd instanceof BaiduAd) {
			sAd = new YoumiAd();
		}else if(sAd instanceof YoumiAd) {
			sAd = new TencentAd();
		}else {
			sAd = new BaiduAd();
		}
	}
	
	public static final void initAd(Context context) {
		sAd.init();
	}
	
	public static final void showPanner(Activity activity, ViewGroup container) {
		sAd.showPanner(activity, container);
	}
	
	public static final void showInterstitial(Activity activity) {
		sAd.showInterstitial(activity);
	}
	
	public static boolean isAppWallEnable() {
		return sAd.isAppWallEnable();
	}
	
	public static void showAppWall(Activity activity) {
		sAd.showAppWall(activity);
	}
}
