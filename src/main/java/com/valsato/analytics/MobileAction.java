/*
 * Tracks app foreground and background times in shared preferences. On each resume it starts the
 * device-info post while that post is still pending, and it posts a session report when the app
 * was away longer than CommonConstants.SESSION_TEME. onPause and onKillProcess write the same
 * user_pause_time key that onResume reads, so a session is sent only after a pause has been
 * recorded.
 */
package com.valsato.analytics;

import android.content.Context;
import android.util.Log;

import com.valsato.constants.CommonConstants;
import com.valsato.constants.HttpConstants;
import com.valsato.http.DeviceInfoPost;
import com.valsato.http.HttpPostUtils;
import com.valsato.json.GetJsonData;
import com.valsato.util.LogUtil;
import com.valsato.util.PreUtil;
import com.valsato.util.TimeUtil;

public class MobileAction {
	private static long resumeTime = -1L;

	private static void deviceDataCollect(Context context) {
		if (isFirstDevPost(context))
			new DeviceInfoPost(context).starRequest(
					HttpConstants.DEVICE_INFO_URL,
					GetJsonData.getDeviceData(context));
	}

	private static boolean isFirstDevPost(Context context) {
		PreUtil prefs = PreUtil.getPreUtils(context, "valsato_data_access");

		// A missing key defaults to true, so every resume retries the device post until
		// DeviceInfoPost stores false.
		return prefs.getBooleanValue("isFirstPost", true);
	}

	public static void onKillProcess(Context context) {
		long killTime = System.currentTimeMillis();
		PreUtil.getPreUtils(context, "valsato_data_analysis").savePre(
				"user_pause_time", killTime);
	}

	public static void onPause(Context context) {
		long pauseTime = System.currentTimeMillis();
		PreUtil.getPreUtils(context, "valsato_data_analysis").savePre(
				"user_pause_time", pauseTime);
	}

	public static void onResume(Context context) {
		if (context == null)
			LogUtil.log("MobileAction", "context is null！");
		else {
			resumeTime = System.currentTimeMillis();
			deviceDataCollect(context);
			long pauseTime = PreUtil.getPreUtils(context, "valsato_data_analysis")
					.getLongValue("user_pause_time", -1L);
			// -1 means no pause time was ever saved, as on a first launch, so no session is sent.
			if (pauseTime != -1L) {
				// a new session starts after more than three hours in the background
				if (resumeTime - pauseTime > CommonConstants.SESSION_TEME) {
					// The test is strictly greater: paused at 0 and resumed at 10800001 sends a
					// session, but resumed at 10800000 does not.
					Log.i("onpause", "" + (resumeTime - pauseTime));
					startEventSender(context, resumeTime);
				}
			}
		}
	}

	private static void saveFirstTime(Context context, long time) {
		String current = TimeUtil.getNowDate(time);
		PreUtil.getPreUtils(context, "valsato_data_analysis").savePre(
				"user_fresume_date", current);
	}

	public static void setAppVersion(Context context, String versionName) {
		PreUtil.getPreUtils(context, "valsato_data_analysis").savePre(
				"user_appversion", versionName);
	}

	/**
	 * Sets a static LogUtil flag that is shared by the whole process.
	 */
	public static void setDebugMode(boolean openLog) {
		LogUtil.isOpenLog = openLog;
	}

	/**
	 * Builds the session JSON at call time and hands it to HttpPostUtils for the session endpoint.
	 */
	private static void startEventSender(Context context, long time) {
		new HttpPostUtils(context).starRequest(
				HttpConstants.SESSION_URL,
				GetJsonData.getSessionData(context));
	}

	private static void startFirstEventSender(Context context, long time) {
		new HttpPostUtils(context).starRequest(
				HttpConstants.SESSION_URL,
				GetJsonData.getFirstSessionData(context));

	}
}
