// Stand-in for the Umeng analytics SDK's MobclickAgent (not served by Maven Central). It keeps
// the reported sessions and page visits in memory and posts nothing.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Long> STARTS = new HashMap<String, Long>();
    // One line per finished session or page: "<kind> <name> <milliseconds shown>".
    private static final List<String> RECORDS = new ArrayList<String>();

    public static void onResume(Context context) {
        start("session " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        end("session " + context.getClass().getName());
    }

    public static void onPageStart(String page) {
        start("page " + page);
    }

    public static void onPageEnd(String page) {
        end("page " + page);
    }

    private static synchronized void start(String key) {
        STARTS.put(key, SystemClock.elapsedRealtime());
    }

    private static synchronized void end(String key) {
        Long start = STARTS.remove(key);
        if (start != null) {
            RECORDS.add(key + " " + (SystemClock.elapsedRealtime() - start));
        }
    }
}
