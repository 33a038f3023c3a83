/*
 * A debouncing click listener that calls onWaterBtnClick on the fragment it was constructed with,
 * so quick repeated taps on the water layout cause one call.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayFeesWaterClickListener extends DebouncingOnClickListener {
  private PayFeesFragment fragment;

  PayFeesWaterClickListener(PayFeesFragment$$ViewBinder binder, PayFeesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onWaterBtnClick();
  }
}
