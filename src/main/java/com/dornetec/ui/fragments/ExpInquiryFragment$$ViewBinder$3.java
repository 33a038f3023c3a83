package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the clear button to onIbClearClick.
 */
final class ExpInquiryFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  private ExpInquiryFragment fragment;

  ExpInquiryFragment$$ViewBinder$3(ExpInquiryFragment$$ViewBinder binder, ExpInquiryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.onIbClearClick();
  }
}
