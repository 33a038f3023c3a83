package com.valsato.util;

import android.util.Log;

/**
 * Log switch of the analytics code (MobileAction.setDebugMode).
 */
public class LogUtil {
	public static boolean isOpenLog = false;

	public static void log(String tag, String msg) {
		if (isOpenLog) {
			Log.i(tag, msg);
		}
	}
}
