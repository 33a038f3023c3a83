package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the refresh/stop button. DebouncingOnClickListener drops repeated clicks that
 * arrive in quick succession.
 */
final class WebRefreshClickListener extends DebouncingOnClickListener {
      private WebFragment fragment;
      WebRefreshClickListener(WebFragment$$ViewBinder binder, WebFragment target)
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
