package com.common.lib;

/**
 * Told on the main thread how a download goes.
 */
public interface DownloadListener {
    void onStart();

    /**
     * @param path the downloaded file
     */
    void onFinish(String path);

    void onError();
}
