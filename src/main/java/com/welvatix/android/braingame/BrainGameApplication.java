/*
 * Runs once at app start to publish the instance for static lookup, choose and initialize an ad
 * provider, reset the training alarm and start reporting.
 */
package com.welvatix.android.braingame;

import android.app.Application;

import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.util.ReportHelper;
import com.welvatix.android.braingame.util.Utils;

public class BrainGameApplication extends Application {
	
	private static BrainGameApplication mInstance;
    public static BrainGameApplication getInstance() {
    	return mInstance;
    }

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the ad calls because YoumiAd.init reads getInstance(); initAdType must
		// also precede initAd, which dereferences sAd.
		mInstance = this;
		AdHelper.initAdType();
		AdHelper.initAd(this);
		Utils.resetTrainAlarmTime();
		ReportHelper.init();
	}

}
