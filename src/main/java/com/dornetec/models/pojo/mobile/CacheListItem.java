/*
 * Records one cache-scan hit. The constructor fixes package, label, icon and size, and only
 * getters follow, so a new size needs a new item.
 */
package com.dornetec.models.pojo.mobile;

import android.graphics.drawable.Drawable;

/**
 * An app with cached data found by the cache scan; the size is in bytes.
 */
public class CacheListItem {
    private String packageName;
    private String applicationName;
    private Drawable applicationIcon;
    /**
     * A long, so sizes past 2 GB still fit.
     */
    private long cacheSize;

    public CacheListItem(String packageName, String applicationName, Drawable applicationIcon, long cacheSize) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.applicationIcon = applicationIcon;
        this.cacheSize = cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Drawable getApplicationIcon() {
        return applicationIcon;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
