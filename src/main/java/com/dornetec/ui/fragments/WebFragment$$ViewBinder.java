/*
 * Binds WebFragment's views after its layout is inflated. Five views are looked up, cast and
 * stored in the fragment's fields, and four buttons get debouncing click listeners that call the
 * fragment's handlers. unbind clears those fields again.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class WebFragment$$ViewBinder<T extends WebFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails with an exception that names this field when the id is missing from
      // the layout, so every id looked up here must exist.
      view = finder.findRequiredView(source, R.id.web_progress_bar, "field 'mProgressBar'");
      target.mProgressBar = finder.castView(view, R.id.web_progress_bar, "field 'mProgressBar'");
      view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
      target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
      view = finder.findRequiredView(source, R.id.web_ib_backward, "field 'mIbBackward' and method 'onIbBackwardClick'");
      target.mIbBackward = finder.castView(view, R.id.web_ib_backward, "field 'mIbBackward'");
      view.setOnClickListener(new WebBackwardClickListener(this, target));
      view = finder.findRequiredView(source, R.id.web_ib_forward, "field 'mIbForward' and method 'onIbForwardClick'");
      target.mIbForward = finder.castView(view, R.id.web_ib_forward, "field 'mIbForward'");
      view.setOnClickListener(new WebForwardClickListener(this, target));
      view = finder.findRequiredView(source, R.id.web_ib_refresh, "field 'mIbRefresh' and method 'onIbRefreshClick'");
      target.mIbRefresh = finder.castView(view, R.id.web_ib_refresh, "field 'mIbRefresh'");
      view.setOnClickListener(new WebRefreshClickListener(this, target));
      // The close button has a click handler but no field, so unbind has nothing to clear for it.
      view = finder.findRequiredView(source, R.id.web_ib_close, "method 'onIbCloseClick'");
      view.setOnClickListener(new WebCloseClickListener(this, target));
    }

    /**
     * Nulling the fields lets the fragment drop its references to the destroyed views.
     */
    @Override public void unbind(T target) {
      target.mProgressBar = null;
      target.mWebView = null;
      target.mIbBackward = null;
      target.mIbForward = null;
      target.mIbRefresh = null;
    }
  }
