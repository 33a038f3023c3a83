/*
 * Success callback for an RxJava subscription in InquiryFragment. Because the Action1 is raw, the
 * emitted value arrives as Object, is cast to IDCardInfo and is passed to showIdCardInfo.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.IDCardInfo;

import rx.functions.Action1;

final class InquiryIdCardAction implements Action1 {

  private final InquiryFragment fragment;

  private InquiryIdCardAction(InquiryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InquiryFragment fragment) {
    return new InquiryIdCardAction(fragment);
  }

  @Override
  public void call(Object idCardInfo) {
    InquiryFragment.showIdCardInfo(fragment, (IDCardInfo) idCardInfo);
  }
}
