/*
 * Pairs an integer type code with an untyped ad payload object.
 */
package com.welvatix.android.braingame.model;

public class NativeAd {
    public static final int TYPE_TENCENT_AD = 1;
    public static final int TYPE_JOKE = 2;

    public int type;
    public Object adModel;
}
