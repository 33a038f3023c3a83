/*
 * Routes a debounced click on the clear-history button to ExpInquiryFragment.onIbClearClick; the
 * binder argument is accepted but not kept.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ExpInquiryClearClickListener extends DebouncingOnClickListener {
  private ExpInquiryFragment fragment;

  ExpInquiryClearClickListener(ExpInquiryFragment$$ViewBinder binder, ExpInquiryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.onIbClearClick();
  }
}
