/*
 * Keeps VideoPlayActivity's browser controls in step with page loading. Page start shows the
 * progress bar, puts a stop icon on refresh and sets loadState to 1. Page finish hides the bar,
 * restores the refresh icon and sets loadState to 2. The back and forward icons light up only when
 * the WebView history allows that move.
 */
package com.dornetec.ui.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dornetec.pocketlife.R;

final class VideoWebClient extends WebViewClient {
    private VideoPlayActivity activity;

    VideoWebClient(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mIbRefresh.setImageResource(R.drawable.ic_refresh);
        activity.loadState = 2;

        if (activity.mWebView.canGoBack()) {
            activity.mIbBackward.setImageResource(R.drawable.ic_backward_available);
        } else {
            activity.mIbBackward.setImageResource(R.drawable.ic_backward);
        }

        if (activity.mWebView.canGoForward()) {
            activity.mIbForward.setImageResource(R.drawable.ic_forward_available);
        } else {
            activity.mIbForward.setImageResource(R.drawable.ic_forward);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.mProgressBar.setVisibility(View.VISIBLE);
        activity.mIbRefresh.setImageResource(R.drawable.ic_stop_refresh);
        activity.loadState = 1;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads every link in this same WebView and returns true, so the system does not hand the
        // link to another app.
        view.loadUrl(url);
        return true;
    }
}
