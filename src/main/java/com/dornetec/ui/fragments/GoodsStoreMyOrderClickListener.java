/*
 * Passes a click on the "my order" link to target.onMyOrderClick; DebouncingOnClickListener
 * ignores clicks that arrive before it re-enables after one.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoodsStoreMyOrderClickListener extends DebouncingOnClickListener {
  private GoodsStoreFragment target;

  GoodsStoreMyOrderClickListener(GoodsStoreFragment$$ViewBinder binder, GoodsStoreFragment target) {
    super();
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onMyOrderClick();
  }
}
