/*
 * Shared keys and identifiers. It holds intent extra names and an action string prefixed with the
 * package name, the ad SDK app and placement IDs (the YOUMI pair is read by YoumiAd.init), and the
 * notification ID for the training alarm.
 */
package com.welvatix.android.braingame.constant;

public class Constants {
	
	/**
	 * Extra keys carry the package name as a prefix to keep them distinct from extras defined
	 * elsewhere.
	 */
	public static final String EXTRA_KEY_GAME = "com.welvatix.android.braingame.EXTRA_KEY_GAME";
	public static final String EXTRA_KEY_JOKE = "com.welvatix.android.braingame.EXTRA_KEY_JOKE";
	public static final String EXTRA_KEY_FROM_NOTIFY = "com.welvatix.android.braingame.EXTRA_KEY_FROM_NOTIFY";
	
	
	public static final String YOUMI_AD_APPID = "YOUR_YOUMI_APP_ID";
	public static final String YOUMI_AD_SECRET_KEY = "YOUR_YOUMI_SECRET_KEY";
	
	
	
	/**
	 * The TENCENT entries are one app ID plus one placement ID for each ad slot listed below.
	 */
	public static final String TENCENT_AD_APPID = "YOUR_TENCENT_APP_ID";
	
	/** 本地图文列表广告位ID  */
	public static final String TENCENT_AD_POSID_NATIVE = "YOUR_TENCENT_NATIVE_POS_ID";
	
	/** 主界面BANNER广告位ID */
	public static final String TENCENT_AD_POSID_MAIN_BANNER = "YOUR_TENCENT_MAIN_BANNER_POS_ID";
	
	/** 训练界面BANNER广告位ID */
	public static final String TENCENT_AD_POSID_TRAIN_BANNER = "YOUR_TENCENT_TRAIN_BANNER_POS_ID";
	
	/** 插屏广告位ID  */
	public static final String TENCENT_AD_POSID_SPOT = "YOUR_TENCENT_SPOT_POS_ID";
	
	/** 应用墙广告位ID */
	public static final String TENCENT_AD_POSID_APPWALL = "YOUR_TENCENT_APPWALL_POS_ID";
	
	
	
	public static final String ROUTER_ACTION_TRAIN_ALARM = "com.welvatix.android.braingame.ROUTER_ACTION_TRAIN_ALARM";
	public static final int NOTIFY_CODE_TRAIN_ALARM = 1;
}
