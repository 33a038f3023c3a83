package com.valsato.util;

import com.app.util.AppUtils;

public class TimeUtil {
	/**
	 * The given time in millis as "yyyy-MM-dd HH:mm:ss".
	 */
	public static String getNowDate(long time) {
		return AppUtils.formatTimestamp(time, "yyyy-MM-dd HH:mm:ss");
	}
}
