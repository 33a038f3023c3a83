/*
 * Backward-button listener created by the view binder: the debouncing base class drops rapid
 * repeat clicks, and each accepted click calls the bound fragment's onIbBackwardClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WebBackwardClickListener extends DebouncingOnClickListener {
      private WebFragment fragment;
      WebBackwardClickListener(WebFragment$$ViewBinder binder, WebFragment target)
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
