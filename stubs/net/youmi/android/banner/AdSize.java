/*
 * Stand-in for the Youmi ad SDK's banner sizes (the SDK is not served here).
 */
package net.youmi.android.banner;

public enum AdSize {
    FIT_SCREEN
}
