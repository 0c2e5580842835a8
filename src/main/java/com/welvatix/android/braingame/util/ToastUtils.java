/*
 * Shows messages through one shared Toast that is created on first use against the application
 * context. Its default gravity and offsets are captured once in ToastGravity and applied again
 * before each show, so every message appears in the same place. Duration and text are set on each
 * call and replace whatever the shared toast showed last.
 */
package com.welvatix.android.braingame.util;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.welvatix.android.braingame.BrainGameApplication;

public class ToastUtils {

	private static Toast mToast;
	private static ToastGravity mToastGravity;

	private static class ToastGravity {
		public int mGravity;
		public int mX;
		public int mY;

		public ToastGravity(Toast toast) {
			mGravity = toast.getGravity();
			mX = toast.getXOffset();
			mY = toast.getYOffset();
		}
	}

	@SuppressLint("ShowToast")
	public synchronized static Toast getToast() {
		if (mToast == null) {
			mToast = Toast.makeText(BrainGameApplication.getInstance(), "",
					Toast.LENGTH_SHORT);
			mToastGravity = new ToastGravity(mToast);
		}
		return mToast;
	}

	public static void show(String text) {
		Toast toast = getToast();
		toast.setGravity(mToastGravity.mGravity, mToastGravity.mX,
				mToastGravity.mY);
        toast.setDuration(Toast.LENGTH_SHORT);
		toast.setText(text);
		toast.show();
	}

	public static void showLongDuration(String text) {
		Toast toast = getToast();
		toast.setGravity(mToastGravity.mGravity, mToastGravity.mX,
				mToastGravity.mY);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setText(text);
		toast.show();
	}

	public static void showLongDuration(int resId) {

		String text = BrainGameApplication.getInstance().getString(resId);
		showLongDuration(text);
	}

	public static void show(int resId) {

		String text = BrainGameApplication.getInstance().getString(resId);
		show(text);
	}

	public static void dismiss() {
		getToast().cancel();
	}

}
