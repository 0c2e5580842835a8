/*
 * Stand-in for the Tencent MTA stats SDK's settings (the SDK is not served here).
 */
package com.tencent.stat;

public class StatConfig {
    private static String sInstallChannel;

    public static void setInstallChannel(String channel) {
        sInstallChannel = channel;
    }

    static String getInstallChannel() {
        return sInstallChannel;
    }
}
