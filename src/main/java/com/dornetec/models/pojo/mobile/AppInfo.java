package com.dornetec.models.pojo.mobile;

import android.graphics.drawable.Drawable;

/**
 * An installed app as listed by the software manager; size is the apk's size in bytes.
 */
public class AppInfo {
    public String appName;
    public String packageName;
    public String versionName;
    public Drawable icon;
    public long size;
}
