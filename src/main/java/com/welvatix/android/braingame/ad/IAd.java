/*
 * Common contract for ad providers, so AdHelper can swap them behind one static field without
 * callers changing.
 */
package com.welvatix.android.braingame.ad;

import android.app.Activity;
import android.view.ViewGroup;

public interface IAd {
	public void init();
	public void showPanner(Activity activity, ViewGroup container);
	public void showInterstitial(Activity activity);
	public boolean isAppWallEnable();
	public void showAppWall(Activity activity);
}
