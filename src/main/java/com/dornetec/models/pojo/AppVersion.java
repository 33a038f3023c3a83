package com.dornetec.models.pojo;

/**
 * Latest release as answered by the version check: its version code and the download address.
 */
public class AppVersion {
    private int versionCode;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }
}
