/*
 * Stand-in for the Baidu ad SDK's banner view (the SDK is not served here): a plain strip that
 * shows the word 广告. It loads nothing over the network.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x29, 0x62, 0xff));
        setMinHeight(100);
    }
}
