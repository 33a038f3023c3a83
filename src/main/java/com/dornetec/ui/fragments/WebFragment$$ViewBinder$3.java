package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the refresh/stop button. DebouncingOnClickListener drops repeated clicks that
 * arrive in quick succession.
 */
final class WebFragment$$ViewBinder$3 extends DebouncingOnClickListener {
      private WebFragment fragment;
      WebFragment$$ViewBinder$3(WebFragment$$ViewBinder binder, WebFragment target)
      {
        super();
        fragment = target;
      }

      @Override
      public final void doClick(View view)
      {
        fragment.onIbRefreshClick();
      }
    }
