/*
 * Stand-in for the Tencent MTA stats SDK (the SDK is not served here): it sends nothing and logs
 * each event with its attributes and the install channel.
 */
package com.tencent.stat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public class StatService {
    private static final String TAG = "MTA";

    public static void startStatService(Context context, String appKey, String sdkVersion)
            throws MtaSDkException {
        if (context == null || TextUtils.isEmpty(appKey)) {
            throw new MtaSDkException("no context or app key");
        }
        Log.i(TAG, "start " + appKey + " " + sdkVersion);
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        Log.i(TAG, "event " + eventId + " " + Arrays.toString(args) + " channel "
                + StatConfig.getInstallChannel());
    }
}
