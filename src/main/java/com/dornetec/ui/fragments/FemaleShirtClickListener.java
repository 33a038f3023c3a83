/*
 * Sends clicks on the shirt image to FemaleFragment.shirtLayout(); the base class drops repeated
 * clicks before doClick is reached.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleShirtClickListener
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleShirtClickListener(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.shirtLayout();
  }
}
