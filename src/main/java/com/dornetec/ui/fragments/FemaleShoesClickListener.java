/*
 * Click listener for the shoes image that calls FemaleFragment.shoesLayout() after the ButterKnife
 * base class has debounced the click.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleShoesClickListener
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleShoesClickListener(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.shoesLayout();
  }
}
