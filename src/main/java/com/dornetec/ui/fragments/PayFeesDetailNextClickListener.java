/*
 * A debouncing click listener for the next button that forwards each accepted tap to
 * onNextBtnClick on the fragment it was built with. Rapid repeated taps therefore produce a single
 * call.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayFeesDetailNextClickListener extends DebouncingOnClickListener {
  private PayFeesDetailFragment fragment;

  PayFeesDetailNextClickListener(PayFeesDetailFragment$$ViewBinder binder, PayFeesDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onNextBtnClick();
  }
}
