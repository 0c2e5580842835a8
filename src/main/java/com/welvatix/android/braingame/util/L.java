package com.welvatix.android.braingame.util;

import android.util.Log;

public class L {

    /**
     * Logs at error level under the fixed tag "Welvatix".
     */
    public static void e(String error) {
        Log.e("Welvatix", error);
    }
}
