/*
 * Connects InquiryFragment's annotated fields and its button click to the inflated views, and
 * clears those fields again on unbind.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class InquiryFragment$$ViewBinder<T extends InquiryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_card_et, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.id_card_et, "field 'mEtInput'");
    // A single lookup serves two roles: it fills mBtnOk and attaches the click handler that calls
    // onBtnClick. ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into one
    // call.
    view = finder.findRequiredView(source, R.id.id_card_btn, "field 'mBtnOk' and method 'onBtnClick'");
    target.mBtnOk = finder.castView(view, R.id.id_card_btn, "field 'mBtnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.id_card_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.id_card_lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.id_card_lv, "field 'mListView'");
  }

  /**
   * Only the field references are cleared. The click listener stays attached to the button view
   * itself.
   */
  @Override public void unbind(T target) {
    target.mEtInput = null;
    target.mBtnOk = null;
    target.mProgressBar = null;
    target.mListView = null;
  }
}
