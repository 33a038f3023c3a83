package com.dornetec.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

final class ExpInquiryTouchListener
  implements View.OnTouchListener
{
  private final ExpInquiryFragment fragment;
  
  private ExpInquiryTouchListener(ExpInquiryFragment paramExpInquiryFragment)
  {
    this.fragment = paramExpInquiryFragment;
  }
  
  public static View.OnTouchListener create(ExpInquiryFragment paramExpInquiryFragment)
  {
    return new ExpInquiryTouchListener(paramExpInquiryFragment);
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Delegates to the fragment's static handler, so this listener holds no state of its own
    // beyond the fragment it was created for.
    return ExpInquiryFragment.onInputTouch(this.fragment, paramView, paramMotionEvent);
  }
}
