/*
 * Routes clicks on the briefs image to FemaleFragment.briefsLayout(), which shows the briefs form;
 * debouncing comes from the ButterKnife base class.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleBriefsClickListener
  extends DebouncingOnClickListener
{
  private FemaleFragment target;

  FemaleBriefsClickListener(FemaleFragment$$ViewBinder binder, FemaleFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.briefsLayout();
  }
}
