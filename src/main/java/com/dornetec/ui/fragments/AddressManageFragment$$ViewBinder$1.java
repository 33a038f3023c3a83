package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressManageFragment$$ViewBinder$1 extends DebouncingOnClickListener
{
  private AddressManageFragment target;

  AddressManageFragment$$ViewBinder$1(AddressManageFragment$$ViewBinder paramAddressManageFragment$$ViewBinder, AddressManageFragment paramAddressManageFragment)
  {
    // Only the fragment is kept; the binder argument is not stored.
    this.target = paramAddressManageFragment;
  }

  @Override
  public final void doClick(View paramView)
  {
    // The debouncing base class drops rapid repeat taps before this runs.
    this.target.onAddClick();
  }
}
