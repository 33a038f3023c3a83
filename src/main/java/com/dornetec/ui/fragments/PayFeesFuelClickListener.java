/*
 * A debouncing click listener that calls onFuelBtnClick on the fragment it holds, so quick
 * repeated taps cause a single call.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayFeesFuelClickListener extends DebouncingOnClickListener {
  private PayFeesFragment fragment;

  PayFeesFuelClickListener(PayFeesFragment$$ViewBinder binder, PayFeesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onFuelBtnClick();
  }
}
