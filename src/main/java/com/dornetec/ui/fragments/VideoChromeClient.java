/*
 * Switches a VideoPlayFragment between page view and full-screen video. When the WebView offers a
 * custom view, it is placed in videoLayout, the page and bottom bar are hidden and the activity
 * turns landscape. On hide, the saved callback is told, the layouts swap back and the activity
 * returns to portrait. Page load progress is mirrored to the fragment's progress bar.
 */
package com.dornetec.ui.fragments;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class VideoChromeClient extends WebChromeClient {
        private VideoPlayFragment fragment;
        private VideoChromeClient(VideoPlayFragment videoPlayFragment)
        {
          fragment = videoPlayFragment;
        }

        VideoChromeClient(VideoPlayFragment videoPlayFragment, byte ignored)
        {
          this(videoPlayFragment);
        }

        @Override
        public final void onHideCustomView()
        {
          // The callback is only stored by onShowCustomView, so it is null if a hide arrives
          // before any show.
          if (fragment.customViewCallback != null)
            fragment.customViewCallback.onCustomViewHidden();
          fragment.titleLayout.setVisibility(View.GONE);
          fragment.mWebView.setVisibility(View.VISIBLE);
          fragment.videoLayout.setVisibility(View.GONE);
          fragment.bottomLayout.setVisibility(View.VISIBLE);
          // Back to portrait; the video itself is shown in landscape.
          fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          fragment.exitFullScreen();
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress)
        {
          super.onProgressChanged(view, newProgress);
          fragment.mProgressBar.setProgress(newProgress);
        }

        @Override
        public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
        {
          // Kept so that onHideCustomView can report the view as hidden back to the WebView.
          fragment.customViewCallback = callback;
          fragment.mWebView.setVisibility(View.GONE);
          fragment.videoLayout.setVisibility(View.VISIBLE);
          fragment.bottomLayout.setVisibility(View.GONE);
          fragment.videoLayout.addView(view);
          fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
          VideoPlayFragment.enterFullScreen(fragment);
        }
      }
