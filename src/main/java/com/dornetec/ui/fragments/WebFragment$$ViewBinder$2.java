package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the forward button. DebouncingOnClickListener drops repeated clicks that
 * arrive in quick succession.
 */
final class WebFragment$$ViewBinder$2 extends DebouncingOnClickListener {
      private WebFragment fragment;
      WebFragment$$ViewBinder$2(WebFragment$$ViewBinder binder, WebFragment target)
      {
        super();
        fragment = target;
      }

      @Override
      public final void doClick(View view)
      {
        fragment.onIbForwardClick();
      }
    }
