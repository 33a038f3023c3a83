/*
 * Passes a click on the "more" link to target.onMoreClick; DebouncingOnClickListener ignores
 * clicks that arrive before it re-enables after one.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoodsStoreMoreClickListener extends DebouncingOnClickListener {
  private GoodsStoreFragment target;

  GoodsStoreMoreClickListener(GoodsStoreFragment$$ViewBinder binder, GoodsStoreFragment target) {
    super();
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onMoreClick();
  }
}
