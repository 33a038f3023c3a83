/*
 * Passes a click on the submit button to target.onSubitClick; DebouncingOnClickListener ignores
 * clicks that arrive before it re-enables after one.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoodsVirtualExchangeSubmitClickListener extends DebouncingOnClickListener {
  private GoodsVirtualExchangeFragment target;

  GoodsVirtualExchangeSubmitClickListener(GoodsVirtualExchangeFragment$$ViewBinder binder, GoodsVirtualExchangeFragment target) {
    super();
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onSubitClick();
  }
}
