/*
 * Reads the installed app's version code and name from the package manager once and keeps them in
 * one instance for the whole process. The first getInstance call builds that instance, and later
 * calls return it whatever context they pass in.
 */
package com.app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version code and name of the installed app, read from the PackageManager.
 */
public final class AppInfo {
    private static AppInfo instance;

    private final int versionCode;
    private final String versionName;

    /**
     * If the package lookup throws, the version code stays 0 and the name stays an empty string,
     * so callers never get an exception from here.
     */
    private AppInfo(Context context) {
        int code = 0;
        String name = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionCode = code;
        versionName = name;
    }

    public static synchronized AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context.getApplicationContext());
        }
        return instance;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
