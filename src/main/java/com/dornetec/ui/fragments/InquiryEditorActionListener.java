/*
 * Adapts TextView.OnEditorActionListener to a static method on InquiryFragment. It passes the
 * view, action id and key event along, and returns that method's boolean, which tells the TextView
 * whether the editor action was consumed.
 */
package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

final class InquiryEditorActionListener implements TextView.OnEditorActionListener {

  private final InquiryFragment fragment;

  private InquiryEditorActionListener(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener create(InquiryFragment fragment) {
    return new InquiryEditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    return InquiryFragment.onEditorAction(fragment, v, actionId, event);
  }
}
