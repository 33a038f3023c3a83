/*
 * Switches VideoPlayActivity between page view and full-screen video. When the WebView offers a
 * custom view, that view goes into the video container, the page and bottom bar are hidden, and
 * the screen turns landscape. Hiding the custom view undoes these steps and returns to portrait.
 * Load progress is fed to the progress bar.
 */
package com.dornetec.ui.activities;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class VideoChromeClient extends WebChromeClient {
    private VideoPlayActivity activity;

    private VideoChromeClient(VideoPlayActivity activity) {
        this.activity = activity;
    }

    VideoChromeClient(VideoPlayActivity activity, byte marker) {
        this(activity);
    }

    @Override
    public final void onHideCustomView() {
        // The stored callback may be null, so it is checked first. When present, it tells the
        // WebView the full-screen view has gone.
        if (activity.customViewCallback != null) {
            activity.customViewCallback.onCustomViewHidden();
        }
        activity.titleLayout.setVisibility(View.GONE);
        activity.mWebView.setVisibility(View.VISIBLE);
        activity.videoLayout.setVisibility(View.GONE);
        activity.bottomLayout.setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.restoreLayout();
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.mProgressBar.setProgress(newProgress);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Kept so that onHideCustomView can notify the WebView later.
        activity.customViewCallback = customViewCallback;
        activity.mWebView.setVisibility(View.GONE);
        activity.videoLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.GONE);
        activity.videoLayout.addView(view);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        VideoPlayActivity.enterFullScreen(activity);

    }
}
