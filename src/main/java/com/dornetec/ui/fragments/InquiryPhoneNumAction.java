/*
 * Success callback for an RxJava subscription in InquiryFragment. Because the Action1 is raw, the
 * emitted value arrives as Object, is cast to PhoneNumInfo and is handed to showPhoneNumInfo for
 * display.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.PhoneNumInfo;

import rx.functions.Action1;

final class InquiryPhoneNumAction implements Action1 {

  private final InquiryFragment fragment;

  private InquiryPhoneNumAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InquiryFragment fragment) {
    return new InquiryPhoneNumAction(fragment);
  }

  @Override
  public void call(Object phoneNumInfo) {
    InquiryFragment.showPhoneNumInfo(fragment, (PhoneNumInfo) phoneNumInfo);
  }
}
