/*
 * Stand-in for the Youmi ad SDK's banner callbacks (the SDK is not served here).
 */
package net.youmi.android.banner;

public interface AdViewListener {
    void onReceivedAd(AdView adView);

    void onSwitchedAd(AdView adView);

    void onFailedToReceivedAd(AdView adView);
}
