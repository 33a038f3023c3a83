/*
 * Keeps the given fragment and ignores the binder argument. Each click that survives debouncing
 * calls the query handler, and the clicked view is not passed along.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the query button to onIbInquiryClick.
 */
final class ExpInquiryQueryClickListener extends DebouncingOnClickListener {
  private ExpInquiryFragment fragment;

  ExpInquiryQueryClickListener(ExpInquiryFragment$$ViewBinder binder, ExpInquiryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.onIbInquiryClick();
  }
}
