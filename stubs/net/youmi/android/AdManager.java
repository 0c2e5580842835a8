/*
 * Stand-in for the Youmi ad SDK's manager (the SDK is not served here): init only logs.
 */
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class AdManager {
    private static AdManager sInstance;

    public static synchronized AdManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    public void init(String appId, String appSecret, boolean isTestModel) {
        Log.i("YoumiAd", "init " + appId);
    }
}
