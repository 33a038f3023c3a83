package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AutoStartFragment$$ViewBinder$1 extends DebouncingOnClickListener
{
  private AutoStartFragment target;

  AutoStartFragment$$ViewBinder$1(AutoStartFragment$$ViewBinder paramAutoStartFragment$$ViewBinder, AutoStartFragment paramAutoStartFragment)
  {
    // Only the fragment is kept; the binder argument is not stored.
    this.target = paramAutoStartFragment;
  }

  @Override
  public final void doClick(View paramView)
  {
    // The debouncing base class drops rapid repeat taps before this runs.
    this.target.onClickDisable();
  }
}
