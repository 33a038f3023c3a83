/*
 * Static switch, tag and three levels over android.util.Log; the debug flag and tag are shared by
 * all callers, and each call checks the flag before building its text.
 */
package com.lib.util;

import android.util.Log;

/**
 * The app's logger over android.util.Log. Nothing is written while debug is off.
 */
public final class AppLogger {
    private static boolean debug = true;
    private static String tag = "AppLog";

    private AppLogger() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void setTag(String logTag) {
        tag = logTag;
    }

    public static void log(Class<?> cls, String msg) {
        if (debug) {
            Log.d(tag, cls.getSimpleName() + ": " + msg);
        }
    }

    public static void warn(String msg, Object... args) {
        if (debug) {
            // Formats only when args are given, so a bare message with a percent sign is logged
            // unchanged.
            Log.w(tag, args.length > 0 ? String.format(msg, args) : msg);
        }
    }

    public static void error(String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }
}
