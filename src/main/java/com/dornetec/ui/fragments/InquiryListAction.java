/*
 * Success callback for an RxJava subscription in InquiryFragment. Because the Action1 is raw, the
 * emitted value arrives as Object, is cast to a raw List and is passed to showPostcodes.
 */
package com.dornetec.ui.fragments;

import java.util.List;

import rx.functions.Action1;

final class InquiryListAction implements Action1 {

  private final InquiryFragment fragment;

  private InquiryListAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InquiryFragment fragment) {
    return new InquiryListAction(fragment);
  }

  @Override
  public void call(Object inquiryLists) {
    InquiryFragment.showPostcodes(fragment, (List) inquiryLists);
  }
}
