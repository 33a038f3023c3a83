package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressAddFragment$$ViewBinder$1 extends DebouncingOnClickListener
{
  private AddressAddFragment target;

  AddressAddFragment$$ViewBinder$1(AddressAddFragment$$ViewBinder paramAddressAddFragment$$ViewBinder, AddressAddFragment paramAddressAddFragment)
  {
    // Only the fragment is kept; the binder argument is not stored.
    this.target = paramAddressAddFragment;
  }

  @Override
  public final void doClick(View paramView)
  {
    // Clicks go through the debouncing base class, so rapid repeat taps do not call onSubmitClick
    // twice.
    this.target.onSubmitClick();
  }
}
