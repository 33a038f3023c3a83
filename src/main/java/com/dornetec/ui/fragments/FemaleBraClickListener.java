/*
 * Forwards a click on the bra image to FemaleFragment.braLayout(); the ButterKnife base class
 * debounces repeated clicks before doClick runs.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleBraClickListener
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleBraClickListener(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.braLayout();
  }
}
