/*
 * Wraps one private shared-preferences file, read by key with a default and written one key at a
 * time.
 */
package com.valsato.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One shared preferences file of the analytics code.
 */
public class PreUtil {
	private final SharedPreferences sp;

	private PreUtil(SharedPreferences sp) {
		this.sp = sp;
	}

	public static PreUtil getPreUtils(Context context, String fileName) {
		// A new wrapper per call over the named file.
		return new PreUtil(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
	}

	/**
	 * Stores the value under its own type; other objects are stored as their string.
	 */
	public void savePre(String key, Object value) {
		SharedPreferences.Editor editor = sp.edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			// Strings and any other object go through String.valueOf, so a null value is stored as
			// the text "null".
			editor.putString(key, String.valueOf(value));
		}
		// apply updates memory at once and writes to disk in the background.
		editor.apply();
	}

	public long getLongValue(String key, Long defValue) {
		// The default is unboxed, so it must not be null.
		return sp.getLong(key, defValue);
	}

	public boolean getBooleanValue(String key, boolean defValue) {
		return sp.getBoolean(key, defValue);
	}

	public String getStringValue(String key, String defValue) {
		return sp.getString(key, defValue);
	}
}
