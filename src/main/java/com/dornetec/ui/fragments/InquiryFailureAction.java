package com.dornetec.ui.fragments;

import rx.c.b_2;

/**
 * Passes a stream failure to the inquiry fragment's failure handler.
 */
final class InquiryFailureAction implements b_2 {

  private final InquiryFragment fragment;

  private InquiryFailureAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(InquiryFragment fragment) {
    return new InquiryFailureAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    InquiryFragment.access$6700(fragment, (Throwable) throwable);
  }
}
