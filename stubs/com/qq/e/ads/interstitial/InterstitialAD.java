/*
 * Stand-in for the Tencent GDT ad SDK's interstitial (the SDK is not served here): it logs the
 * request and shows nothing.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAD {
    private final String mPosId;

    public InterstitialAD(Activity activity, String appId, String posId) {
        mPosId = posId;
    }

    public void loadAD() {
        Log.i("GDT", "interstitial " + mPosId);
    }
}
