/*
 * Listener the binder puts on the trousers image; each click the base class lets through calls
 * FemaleFragment.trousersLayout() to show the trousers form.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleTrousersClickListener
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleTrousersClickListener(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.trousersLayout();
  }
}
