/*
 * Keeps the clear icon on the tracking-number input in step with its content: after each change
 * the left code icon is reapplied and the right clear icon appears only while text is present.
 */
package com.dornetec.ui.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dornetec.pocketlife.R;

final class ExpInquiryTextWatcher implements TextWatcher {
  private ExpInquiryFragment fragment;

  ExpInquiryTextWatcher(ExpInquiryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // A resource id of 0 removes that drawable, which makes onInputTouch ignore touches on an
    // empty input.
    fragment.mEtExpNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exp_code, 0, TextUtils.isEmpty(s.toString()) ? 0 : R.drawable.ic_exp_clear, 0);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }

}
