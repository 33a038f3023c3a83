/*
 * Error callback for an RxJava subscription in InquiryFragment. It casts the emitted value to
 * Throwable and passes it to onIdCardError, so any value that isn't a Throwable throws
 * ClassCastException.
 */
package com.dornetec.ui.fragments;

import rx.functions.Action1;

final class InquiryAlertErrorAction implements Action1 {

  private final InquiryFragment fragment;

  private InquiryAlertErrorAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InquiryFragment fragment) {
    return new InquiryAlertErrorAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    InquiryFragment.onIdCardError(fragment, (Throwable) throwable);
  }
}
