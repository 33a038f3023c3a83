package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on the confirm button to onConfirmClick(), so a double tap is ignored.
 */
final class GoodsAddressFragment$$ViewBinder$1
  extends DebouncingOnClickListener
{
  private GoodsAddressFragment target;

  GoodsAddressFragment$$ViewBinder$1(GoodsAddressFragment$$ViewBinder binder, GoodsAddressFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.onConfirmClick();
  }
}
