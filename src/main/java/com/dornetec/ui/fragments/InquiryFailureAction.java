/*
 * Error callback for an RxJava subscription in InquiryFragment. It casts the emitted value to
 * Throwable and passes it to onPostcodeError; any value that isn't a Throwable throws
 * ClassCastException.
 */
package com.dornetec.ui.fragments;

import rx.functions.Action1;

final class InquiryFailureAction implements Action1 {

  private final InquiryFragment fragment;

  private InquiryFailureAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InquiryFragment fragment) {
    return new InquiryFailureAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    InquiryFragment.onPostcodeError(fragment, (Throwable) throwable);
  }
}
