/*
 * Stand-in for the Youmi ad SDK's banner view (the SDK is not served here): a plain strip that
 * shows the word 广告 and tells its listener it has an ad.
 */
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AdSize adSize) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0xe6, 0x51, 0x00));
        setMinHeight(100);
    }

    public void setAdListener(AdViewListener listener) {
        // Reports success at once; the Youmi SDK waits for a fetched ad.
        listener.onReceivedAd(this);
    }
}
