/*
 * Error callback for an RxJava subscription in InquiryFragment. It casts the emitted value to
 * Throwable and passes it to onPhoneNumError; any value that isn't a Throwable throws
 * ClassCastException.
 */
package com.dornetec.ui.fragments;

import rx.functions.Action1;

final class InquiryFetchErrorAction implements Action1 {

  private final InquiryFragment fragment;

  private InquiryFetchErrorAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InquiryFragment fragment) {
    return new InquiryFetchErrorAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    InquiryFragment.onPhoneNumError(fragment, (Throwable) throwable);
  }
}
