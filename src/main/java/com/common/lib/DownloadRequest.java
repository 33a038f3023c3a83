/*
 * Carries a url and a listener into DownloadManager.add. Each setter returns this so calls can be
 * chained, and a field stays null until its setter runs.
 */
package com.common.lib;

/**
 * What to download and whom to tell.
 */
public class DownloadRequest {
    private String url;
    private DownloadListener downloadListener;

    public DownloadRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }
}
