/*
 * Forwards a click on the anniversary button, once ButterKnife's debouncing lets it through, to
 * onBtnAnniversaryClick on the fragment captured at construction.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CalendarAnniversaryClickListener
  extends DebouncingOnClickListener
{
  private CalendarFragment fragment;

  CalendarAnniversaryClickListener(CalendarFragment$$ViewBinder binder, CalendarFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.fragment.onBtnAnniversaryClick();
  }
}
