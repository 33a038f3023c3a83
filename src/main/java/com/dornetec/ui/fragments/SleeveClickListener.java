/*
 * Routes a debounced click on the short sleeve image to MaleFragment.sleeveLayout, which selects
 * it and shows only its form.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SleeveClickListener extends DebouncingOnClickListener {
  private MaleFragment fragment;

  SleeveClickListener(MaleFragment$$ViewBinder viewBinder, MaleFragment target) {
    this.fragment = target;
  }

  @Override
  public final void doClick(View view) {
    fragment.sleeveLayout();
  }
}
