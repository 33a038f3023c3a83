/*
 * Static device helpers. Total memory is read from the first line of /proc/meminfo and converted
 * from kilobytes to bytes. Available memory comes from ActivityManager. installApk asks the system
 * to open a file with the Android package MIME type.
 */
package com.dornetec.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lib.util.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class SystemUtils {

    /**
     * 获得全部内存
     */
    public static long getTotalMemory() {
        long totalMemory = 0;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fr, 8192);
            // The first line is split on whitespace, so a line "MemTotal: 2048 kB" puts the number
            // at index 1; each piece is also logged.
            String[] array = reader.readLine().split("\\s+");
            for (String num : array) {
                AppLogger.log(SystemUtils.class, num + "\t");
            }
            totalMemory = Integer.valueOf(array[1]);
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shifting by 10 multiplies by 1024, so 2048 kB becomes 2097152 bytes; if the read fails,
        // 0 is returned.
        return totalMemory << 10;

    }

    /**
     * 获得可用内存
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info.availMem;
    }

    /**
     * 安装指定文件
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        // NEW_TASK lets the install screen start from any context, not just from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
