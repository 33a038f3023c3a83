/*
 * Tracks page loads for a VideoPlayFragment. A start shows the progress bar, swaps the refresh
 * icon for a stop icon and sets loadState to 1. A finish hides the bar, restores the refresh icon,
 * sets loadState to 2 and updates the back and forward icons.
 */
package com.dornetec.ui.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dornetec.pocketlife.R;

final class VideoWebViewClient extends WebViewClient {
        private VideoPlayFragment fragment;
        VideoWebViewClient(VideoPlayFragment videoPlayFragment)
        {
          fragment = videoPlayFragment;
        }

        @Override
        public final void onPageFinished(WebView view, String url)
        {
          super.onPageFinished(view, url);
          fragment.mProgressBar.setVisibility(View.GONE);
          fragment.mIbRefresh.setImageResource(R.drawable.ic_refresh);
          fragment.loadState = 2;

          // After each finished load the icons follow the WebView's history, and the active icon
          // is shown only when a step in that direction is possible.
          if (fragment.mWebView.canGoBack())
            fragment.mIbBackward.setImageResource(R.drawable.ic_backward_available);
          else
            fragment.mIbBackward.setImageResource(R.drawable.ic_backward);

          if (fragment.mWebView.canGoForward())
            fragment.mIbForward.setImageResource(R.drawable.ic_forward_available);
          else
            fragment.mIbForward.setImageResource(R.drawable.ic_forward);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon)
        {
          super.onPageStarted(view, url, favicon);
          fragment.mProgressBar.setVisibility(View.VISIBLE);
          fragment.mIbRefresh.setImageResource(R.drawable.ic_stop_refresh);
          fragment.loadState = 1;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url)
        {
          // Loading the URL here and returning true keeps link navigation inside this WebView
          // instead of handing it to another app.
          view.loadUrl(url);
          return true;
        }
      }
