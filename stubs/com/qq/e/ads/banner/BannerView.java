/*
 * Stand-in for the Tencent GDT ad SDK's banner (the SDK is not served here): a plain strip that
 * shows the word 广告 for its ad slot.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    private final String mPosId;

    public BannerView(Activity activity, String appId, String posId) {
        super(activity);
        mPosId = posId;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        setMinHeight(100);
    }

    public void loadAD() {
        Log.i("GDT", "banner " + mPosId);
        setText("广告");
    }
}
