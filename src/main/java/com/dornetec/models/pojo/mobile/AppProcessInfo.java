package com.dornetec.models.pojo.mobile;

import android.graphics.drawable.Drawable;

/**
 * A running process as listed for memory cleaning; memory is in bytes, checked marks it for
 * cleaning.
 */
public class AppProcessInfo {
    public String processName;
    public int pid;
    public int uid;
    public String appName;
    public Drawable icon;
    public boolean isSystem;
    public long memory;
    public boolean checked;

    public AppProcessInfo(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }
}
