/*
 * Click listener for the address list's add button. As a DebouncingOnClickListener it drops taps
 * that come before the previous tap has cleared, and every other tap calls the fragment's
 * onAddClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressManageAddClickListener extends DebouncingOnClickListener
{
  private AddressManageFragment target;

  AddressManageAddClickListener(AddressManageFragment$$ViewBinder binder, AddressManageFragment fragment)
  {
    this.target = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    this.target.onAddClick();
  }
}
