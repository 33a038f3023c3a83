/*
 * Calls GoodsAddressFragment.onConfirmClick() when the confirm button is clicked, which in turn
 * calls finishActivity(); the ButterKnife base class debounces repeated clicks.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoodsAddressConfirmClickListener
  extends DebouncingOnClickListener
{
  private GoodsAddressFragment target;

  GoodsAddressConfirmClickListener(GoodsAddressFragment$$ViewBinder binder, GoodsAddressFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.target.onConfirmClick();
  }
}
