/*
 * Stand-in for the Tencent GDT ad SDK's app wall (the SDK is not served here): it logs the
 * request and shows nothing.
 */
package com.qq.e.ads.appwall;

import android.content.Context;
import android.util.Log;

public class APPWall {
    private final String mPosId;

    public APPWall(Context context, String appId, String posId) {
        mPosId = posId;
    }

    public void doShowAppWall() {
        Log.i("GDT", "app wall " + mPosId);
    }
}
