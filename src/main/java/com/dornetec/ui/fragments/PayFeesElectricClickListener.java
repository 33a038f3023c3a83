/*
 * A debouncing click listener that calls onElectricBtnClick on the fragment it was constructed
 * with, so quick repeated taps cause a single call.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayFeesElectricClickListener extends DebouncingOnClickListener {
  private PayFeesFragment fragment;

  PayFeesElectricClickListener(PayFeesFragment$$ViewBinder binder, PayFeesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onElectricBtnClick();
  }
}
