/*
 * Wraps the StatService analytics library. init starts the service with the fixed app key and sets
 * the install channel. The event overloads send custom events against the application context, and
 * the one-argument form sends the attribute string "1".
 */
package com.welvatix.android.braingame.util;

import android.content.Context;

import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.welvatix.android.braingame.BrainGameApplication;

public class ReportHelper {

    private static final String REPORT_KEY = "YOUR_MTA_APP_KEY";

    private static final String CHANNEL_WANDOUJIA = "wandoujia";
    private static final String CHANNEL_ANZHI = "anzhi";
    private static final String CHANNEL_BAIDU = "baidu";
    private static final String CHANNEL = CHANNEL_WANDOUJIA;

    public final static void init() {
        BrainGameApplication application = BrainGameApplication.getInstance();
        try {
            // An MtaSDkException thrown while starting the service is caught and dropped, so init
            // returns normally and the install channel is not set when the start fails.
            StatService.startStatService(application, REPORT_KEY, "2.0.2");
            StatConfig.setInstallChannel(CHANNEL);
        } catch (MtaSDkException e) {
            //MTA初始化失败

        }

    }

    public final static void event(String eventId, String attributes) {
        Context context = BrainGameApplication.getInstance();
        StatService.trackCustomEvent(context, eventId, attributes);
    }

    public final static void event(String eventId) {
        Context context = BrainGameApplication.getInstance();
        StatService.trackCustomEvent(context, eventId, "1");
    }
}
