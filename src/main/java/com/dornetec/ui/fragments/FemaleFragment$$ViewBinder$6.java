package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the bra icon to braLayout(), ignoring rapid repeat taps.
 */
final class FemaleFragment$$ViewBinder$6
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleFragment$$ViewBinder$6(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.braLayout();
  }
}
