/*
 * Stand-in for the Baidu ad SDK's interstitial callbacks (the SDK is not served here).
 */
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdClick(InterstitialAd ad);

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdReady();
}
