/*
 * Wraps the app's default shared preferences in typed reads and writes. getInstance builds a new
 * helper around the application context on every call, and getPreferences and getPrefs both return
 * that helper's single Prefs. Each put opens its own editor and calls apply, so reads see the new
 * value at once while the disk write happens in the background.
 */
package com.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings store (the default shared preferences).
 */
public final class PrefsHelper {
    private final Prefs prefs;

    private PrefsHelper(Context context) {
        prefs = new Prefs(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context.getApplicationContext());
    }

    public Prefs getPreferences() {
        return prefs;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    /**
     * Typed reads with a default and writes that are saved at once.
     */
    public static final class Prefs {
        private final SharedPreferences sp;

        Prefs(SharedPreferences sp) {
            this.sp = sp;
        }

        /**
         * A read returns def when the key is missing. Reading a key that was saved as another type
         * throws ClassCastException from SharedPreferences.
         */
        public int getInt(String key, int def) {
            return sp.getInt(key, def);
        }

        public long getLong(String key, long def) {
            return sp.getLong(key, def);
        }

        public String getString(String key, String def) {
            return sp.getString(key, def);
        }

        public void putInt(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }

        public void putLong(String key, long value) {
            sp.edit().putLong(key, value).apply();
        }

        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        /**
         * The get and put overloads choose the typed method from the static type of def or value.
         * For example, get(key, 0) reads an int, while get(key, 0L) reads a long.
         */
        public int get(String key, int def) {
            return getInt(key, def);
        }

        public long get(String key, long def) {
            return getLong(key, def);
        }

        public String get(String key, String def) {
            return getString(key, def);
        }

        public void put(String key, long value) {
            putLong(key, value);
        }

        public void put(String key, String value) {
            putString(key, value);
        }
    }
}
