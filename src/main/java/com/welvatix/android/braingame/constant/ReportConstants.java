/*
 * String event IDs for usage reporting, grouped by screen: main drawer, main screen, result and
 * notification. The values run from "1" to "13" with no repeats, so a new event needs a number
 * none of them uses.
 */
package com.welvatix.android.braingame.constant;

public class ReportConstants {
	
	/* Main Drawer */
	public static final String ID_MAIN_DRAWER_BUTTON = "1";
	public static final String ID_MAIN_DRAWER_TRAIN = "2";
	public static final String ID_MAIN_DRAWER_ABOUT = "3";
	public static final String ID_MAIN_DRAWER_FEEDBACK = "4";
	public static final String ID_MAIN_DRAWER_MORE = "5";
	
	/* Main */
	public static final String ID_MAIN_LAST = "6";
	public static final String ID_MAIN_NEXT = "7";
	public static final String ID_MAIN_ANSWER = "8";
	public static final String ID_MAIN_SHARE = "9";
	
	/* Result */
	public static final String ID_RESULT_ITEM = "10";
	public static final String ID_RESULT_RETRY = "11";
	
	/* Notify */
	public static final String ID_NOTIFY_SHOW = "12";
	public static final String ID_NOTIFY_CLICK = "13";

}
