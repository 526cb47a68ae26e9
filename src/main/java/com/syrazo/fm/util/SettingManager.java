/*
 * Reads and writes app-wide boolean settings for first start, playback over mobile data and
 * download over mobile data. Every getter and setter goes through sp, so all three keys live in
 * the one preference store named by SETTING_SP_NAME.
 */
package com.syrazo.fm.util;

import android.content.Context;

import com.syrazo.library.$;
import com.syrazo.library.sharedpreferences.SharedPreferences;

public final class SettingManager {
	private static final String SETTING_SP_NAME = "setting";

	public static void setAllowMobileDataPlayEnable(Context context, boolean enable) {
		sp(context).putBoolean(KEY_ALLOW_MOBILE_DATA_PLAY, enable);
	}

	public static boolean isAllowMobileDataPlayEnable(Context context) {
		// Uses the one-argument getBoolean, so the value for a key never stored comes from the
		// library's SharedPreferences.
		return sp(context).getBoolean(KEY_ALLOW_MOBILE_DATA_PLAY);
	}

	public static void setAllowMobileDataDownloadEnable(Context context, boolean enable) {
		sp(context).putBoolean(KEY_ALLOW_MOBILE_DATA_DOWNLOAD, enable);
	}

	public static boolean isAllowMobileDataDownloadEnable(Context context) {
		return sp(context).getBoolean(KEY_ALLOW_MOBILE_DATA_DOWNLOAD);
	}

	/**
	 * Asks for the store by name on every call; this class keeps no reference to it.
	 */
	private static SharedPreferences sp(Context context) {
		return $.sharePreferences().sharePreferences(context, SETTING_SP_NAME);
	}

	private static final String KEY_FIRST_START = "firstStart";
	private static final String KEY_ALLOW_MOBILE_DATA_PLAY = "allowMobileDataPlay";
	private static final String KEY_ALLOW_MOBILE_DATA_DOWNLOAD = "allowMobileDataDownload";

	/**
	 * 未存储时默认为true
	 */
	public static boolean isFirstStart(Context context) {
		// The default of true makes a fresh install report a first start until
		// setFirstStart(context, false) has been stored.
		return sp(context).getBoolean(KEY_FIRST_START, true);
	}

	public static void setFirstStart(Context context, boolean firstStart) {
		sp(context).putBoolean(KEY_FIRST_START, firstStart);
	}

}
