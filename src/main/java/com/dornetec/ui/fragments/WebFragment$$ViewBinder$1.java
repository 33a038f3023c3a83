package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the backward button. DebouncingOnClickListener drops repeated clicks that
 * arrive in quick succession.
 */
final class WebFragment$$ViewBinder$1 extends DebouncingOnClickListener {
      private WebFragment fragment;
      WebFragment$$ViewBinder$1(WebFragment$$ViewBinder binder, WebFragment target)
      {
        super();
        fragment = target;
      }

      @Override
      public final void doClick(View view)
      {
        fragment.onIbBackwardClick();
      }
    }
