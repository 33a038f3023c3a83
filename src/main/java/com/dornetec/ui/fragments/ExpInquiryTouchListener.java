/*
 * Touch listener that hands every touch on its view to ExpInquiryFragment.onInputTouch, together
 * with the fragment given to create. The boolean it gets back tells Android whether the event was
 * consumed.
 */
package com.dornetec.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

final class ExpInquiryTouchListener
  implements View.OnTouchListener
{
  private final ExpInquiryFragment fragment;
  
  private ExpInquiryTouchListener(ExpInquiryFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public static View.OnTouchListener create(ExpInquiryFragment fragment)
  {
    return new ExpInquiryTouchListener(fragment);
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    return ExpInquiryFragment.onInputTouch(this.fragment, view, event);
  }
}
