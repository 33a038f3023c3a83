/*
 * Keeps WebFragment's toolbar in step with page loads by writing straight to its fields.
 * onPageStarted shows the progress bar, switches the refresh button to a stop icon and sets
 * loadState to 1. onPageFinished hides the bar, restores the refresh icon, sets loadState to 2 and
 * updates the back and forward icons from the WebView history. Link loads are kept inside the same
 * WebView.
 */
package com.dornetec.ui.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dornetec.pocketlife.R;

final class WebPageStateClient extends WebViewClient {
  private WebFragment fragment;

  private WebPageStateClient(WebFragment fragment) {
    this.fragment = fragment;
  }

  // Package-private entry point used by WebFragment
  WebPageStateClient(WebFragment fragment, byte marker) {
    this(fragment);
  }

  /**
   * 加载开始的时候
   */
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    fragment.mProgressBar.setVisibility(View.VISIBLE);
    fragment.mIbRefresh.setImageResource(R.drawable.ic_stop_refresh);
    // A loadState of 1 marks a load in progress; onPageFinished sets it to 2.
    fragment.loadState = 1;
  }

  /**
   * 页面加载完毕
   */
  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    fragment.mProgressBar.setVisibility(View.GONE);
    fragment.mIbRefresh.setImageResource(R.drawable.ic_refresh);
    fragment.loadState = 2;
    // The icons are refreshed after each load, because that is when the back and forward history
    // can change.
    if (fragment.mWebView.canGoBack()) {
      fragment.mIbBackward.setImageResource(R.drawable.ic_backward_available);
    } else {
      fragment.mIbBackward.setImageResource(R.drawable.ic_backward);
    }
    if (fragment.mWebView.canGoForward()) {
      fragment.mIbForward.setImageResource(R.drawable.ic_forward_available);
    } else {
      fragment.mIbForward.setImageResource(R.drawable.ic_forward);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Loading the URL in this same view and returning true keeps navigation inside the WebView,
    // instead of leaving the system to handle the link.
    view.loadUrl(url);
    return true;
  }
}
