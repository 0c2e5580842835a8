/*
 * Reads and writes boolean and int flags in one private SharedPreferences file, which is fetched
 * from the application instance on every call. A missing key reads as false or 0. Writes use
 * commit, which saves synchronously before returning.
 */
package com.welvatix.android.braingame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvatix.android.braingame.BrainGameApplication;

public class Config {

    public static final String CONFIG_KEY_TOUCHED_MAIN_DRAWER_DOT = "touched_main_drawer_dot";
    public static final String CONFIG_KEY_MAIN_LAST_POSITION = "main_last_position";

    private static final String SP_NAME = "com.welvatix.android.braingame";

    /**
     * Returns false the first time it is called for a key and true after that, because an unset
     * flag is written as true while being reported as not yet touched. For a fresh key, the first
     * call gives false and the second gives true.
     */
    public static boolean isTouched(String key) {
        boolean isTouched = true;
        if (!isBoolean(key)) {
            setBoolean(key, true);
            isTouched = false;
        }
        return isTouched;
    }

    public static boolean isBoolean(String key) {
        return getConfigSharedPreferences().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean val) {
        getConfigSharedPreferences()
                .edit()
                .putBoolean(key, val)
                .commit();
    }

    public static int getInt(String key) {
        return getConfigSharedPreferences().getInt(key, 0);
    }

    public static void setInt(String key, int position) {

        getConfigSharedPreferences()
                .edit()
                .putInt(key, position)
                .commit();
    }

    private static final SharedPreferences getConfigSharedPreferences() {
        return BrainGameApplication.getInstance().getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
    }

}
