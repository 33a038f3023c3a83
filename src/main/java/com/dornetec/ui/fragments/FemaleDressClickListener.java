/*
 * Click handler that the view binder puts on the dress image; once the base class lets the click
 * through, it calls FemaleFragment.dressLayout().
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleDressClickListener
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleDressClickListener(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.dressLayout();
  }
}
