package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for order_tv that forwards to onMyOrderClick on the bound fragment.
 */
final class GoodsStoreFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  private GoodsStoreFragment target;

  GoodsStoreFragment$$ViewBinder$1(GoodsStoreFragment$$ViewBinder binder, GoodsStoreFragment target) {
    super();
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onMyOrderClick();
  }
}
