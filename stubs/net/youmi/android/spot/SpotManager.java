/*
 * Stand-in for the Youmi ad SDK's spot (interstitial) manager (the SDK is not served here): it
 * logs what it is asked for and shows nothing.
 */
package net.youmi.android.spot;

import android.content.Context;
import android.util.Log;

public class SpotManager {
    private static SpotManager sInstance;

    public static synchronized SpotManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SpotManager();
        }
        return sInstance;
    }

    public void loadSpotAds() {
        Log.i("YoumiAd", "loadSpotAds");
    }

    /**
     * Ignores orientation, which the Youmi SDK applies to its spot ads.
     */
    public void setSpotOrientation(int orientation) {
    }

    public void showSpotAds(Context context) {
        Log.i("YoumiAd", "showSpotAds");
    }
}
