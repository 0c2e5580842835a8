/*
 * Keeps a process-wide map of objects under string keys and uses it to load each font from assets
 * only once per process. getTypeface adds the prefix "fonts" to the name to form its key, so a
 * font named a.ttf is stored under "fontsa.ttf" and loaded from "fonts/a.ttf".
 */
package com.welvatix.android.braingame.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.welvatix.android.braingame.BrainGameApplication;

import java.util.HashMap;

public class Cache {
    private static HashMap<String, Object> sCache = new HashMap<String, Object>();

    public static Object getCache(String key) {
        return sCache.get(key);
    }

    public static void putCache(String key, Object value) {
        sCache.put(key, value);
    }

    public static Typeface getTypeface(String name) {
        String cacheKey = "fonts" + name;
        Object result = getCache(cacheKey);
        // Only a non-null lookup counts as a hit; on a miss the font is created from assets and
        // stored before being returned.
        if (result != null) {
            return (Typeface) result;
        }
        AssetManager mgr = BrainGameApplication.getInstance().getAssets();
        Typeface typeface = Typeface.createFromAsset(mgr, "fonts/" + name);
        putCache(cacheKey, typeface);
        return typeface;
    }

}
