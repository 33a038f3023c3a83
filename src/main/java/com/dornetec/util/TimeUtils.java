package com.dornetec.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.util.AppUtils;

public class TimeUtils {

    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return AppUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Whether some activity can open the uri (ACTION_VIEW).
     */
    public static boolean isAvailable(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
