/*
 * Routes a debounced click on the company text to ExpInquiryFragment.onTvCompanyClick, which opens
 * the company chooser dialog.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ExpInquiryCompanyClickListener extends DebouncingOnClickListener {
  private ExpInquiryFragment fragment;

  ExpInquiryCompanyClickListener(ExpInquiryFragment$$ViewBinder binder, ExpInquiryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.onTvCompanyClick();
  }
}
