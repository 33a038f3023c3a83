/*
 * Connects WebView chrome events to WebFragment. Load progress goes straight to the fragment's
 * progress bar. Geolocation requests show an OK/Cancel dialog titled with the requesting origin.
 * Every path through onGeolocationPermissionsShowPrompt answers the callback exactly once, and it
 * denies when the fragment has no activity.
 */
package com.dornetec.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebProgressChromeClient extends WebChromeClient {

  private WebFragment fragment;

  private WebProgressChromeClient(WebFragment fragment) {
    this.fragment = fragment;
  }

  // Package-private entry point used by WebFragment
  WebProgressChromeClient(WebFragment fragment, byte marker) {
    this(fragment);
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // WebView reports progress as 0 to 100, which fits a progress bar whose maximum is 100.
    fragment.mProgressBar.setProgress(newProgress);
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(final String origin,
      final GeolocationPermissions.Callback callback) {
    Context context = fragment.getActivity();
    // Without an attached activity there is no context for a dialog, so the request is denied at
    // once rather than left unanswered.
    if (context == null) {
      callback.invoke(origin, false, false);
      return;
    }
    new AlertDialog.Builder(context)
        .setTitle(origin)
        .setMessage("该网页请求获取您的位置信息")
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The third argument, retain, is false, so the choice isn't remembered and the origin
            // is asked again on its next request.
            callback.invoke(origin, true, false);
          }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            callback.invoke(origin, false, false);
          }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            // Dismissing the dialog, for example with the back key, counts as a denial, so the
            // callback is still answered.
            callback.invoke(origin, false, false);
          }
        })
        .show();
  }
}
