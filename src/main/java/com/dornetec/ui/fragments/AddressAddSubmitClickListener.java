/*
 * Click listener for the add-address submit button. As a DebouncingOnClickListener it drops taps
 * that come before the previous tap has cleared, and every other tap calls the fragment's
 * onSubmitClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressAddSubmitClickListener extends DebouncingOnClickListener
{
  private AddressAddFragment target;

  AddressAddSubmitClickListener(AddressAddFragment$$ViewBinder binder, AddressAddFragment fragment)
  {
    this.target = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    this.target.onSubmitClick();
  }
}
