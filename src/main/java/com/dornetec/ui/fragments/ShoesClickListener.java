/*
 * Forwards a debounced click on the shoes image to MaleFragment.shoesLayout, which highlights
 * shoes and shows only the shoes form.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShoesClickListener extends DebouncingOnClickListener {
  private MaleFragment fragment;

  ShoesClickListener(MaleFragment$$ViewBinder viewBinder, MaleFragment target) {
    this.fragment = target;
  }

  @Override
  public final void doClick(View view) {
    fragment.shoesLayout();
  }
}
