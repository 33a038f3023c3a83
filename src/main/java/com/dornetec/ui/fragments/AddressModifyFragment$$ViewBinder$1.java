package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressModifyFragment$$ViewBinder$1 extends DebouncingOnClickListener
{
  private AddressModifyFragment target;

  AddressModifyFragment$$ViewBinder$1(AddressModifyFragment$$ViewBinder paramAddressModifyFragment$$ViewBinder, AddressModifyFragment paramAddressModifyFragment)
  {
    // Only the fragment is kept; the binder argument is not stored.
    this.target = paramAddressModifyFragment;
  }

  @Override
  public final void doClick(View paramView)
  {
    // The debouncing base class drops rapid repeat taps before this runs.
    this.target.onSubmitClick();
  }
}
