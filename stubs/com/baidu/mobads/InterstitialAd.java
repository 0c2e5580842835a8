/*
 * Stand-in for the Baidu ad SDK's interstitial (the SDK is not served here): it logs each
 * request and never becomes ready, so nothing shows.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private InterstitialAdListener mListener;

    public InterstitialAd(Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        Log.i("BaiduAd", "interstitial loadAd");
        if (mListener != null) {
            // Fails synchronously within loadAd; the Baidu SDK reports only after fetching.
            mListener.onAdFailed("no ad in the stand-in");
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void showAd(Activity activity) {
        Log.i("BaiduAd", "interstitial showAd");
    }
}
