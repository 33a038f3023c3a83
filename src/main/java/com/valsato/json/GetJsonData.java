/*
 * Collects device facts or session fields, partly from two shared-preferences files, into a
 * JSONObject and returns its text. getDeviceData adds build, screen and locale facts; the two
 * session getters share sessionData and differ only in the isfirst value. A JSONException is
 * printed, and whatever was added before it is still returned.
 */
package com.valsato.json;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.app.util.AppUtils;
import com.valsato.util.PreUtil;
import com.valsato.util.TimeUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON bodies posted to the collector: the device once, then a session per start.
 */
public class GetJsonData {

	public static String getDeviceData(Context context) {
		JSONObject json = new JSONObject();
		try {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			json.put("deviceid", AppUtils.getDeviceId(context));
			json.put("brand", Build.BRAND);
			json.put("model", Build.MODEL);
			json.put("os", "android");
			json.put("osversion", Build.VERSION.RELEASE);
			// Width then height, e.g. "1080*1920".
			json.put("resolution", metrics.widthPixels + "*" + metrics.heightPixels);
			json.put("language", Locale.getDefault().toString());
			json.put("packagename", context.getPackageName());
			json.put("appversion", analysis(context).getStringValue("user_appversion", ""));
			json.put("time", TimeUtil.getNowDate(System.currentTimeMillis()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public static String getSessionData(Context context) {
		// The saved flag, or "1" when none has been stored.
		return sessionData(context, analysis(context).getStringValue("isFirstSession", "1"));
	}

	public static String getFirstSessionData(Context context) {
		// Always "1", whatever the saved flag says.
		return sessionData(context, "1");
	}

	// The ids come from the collector's answer to the device post (DeviceInfoPost).
	private static String sessionData(Context context, String first) {
		// Ids and first date come from one file, app version and pause time from the other; a
		// missing key gives an empty string.
		PreUtil access = PreUtil.getPreUtils(context, "valsato_data_access");
		PreUtil analysis = analysis(context);
		JSONObject json = new JSONObject();
		try {
			json.put("userid", access.getStringValue("userid", ""));
			json.put("pid", access.getStringValue("pid", ""));
			json.put("decid", access.getStringValue("decid", ""));
			json.put("channelnameid", access.getStringValue("channelnameid", ""));
			json.put("firstdate", access.getStringValue("firstDate", ""));
			json.put("isfirst", first);
			json.put("appversion", analysis.getStringValue("user_appversion", ""));
			json.put("starttime", TimeUtil.getNowDate(System.currentTimeMillis()));
			// -1 marks that no pause time was saved, sent as an empty string.
			long pauseTime = analysis.getLongValue("user_pause_time", -1L);
			json.put("lastpausetime", pauseTime == -1L ? "" : TimeUtil.getNowDate(pauseTime));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	private static PreUtil analysis(Context context) {
		return PreUtil.getPreUtils(context, "valsato_data_analysis");
	}
}
