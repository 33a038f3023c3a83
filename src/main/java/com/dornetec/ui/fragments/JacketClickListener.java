/*
 * Passes a debounced click on the jacket image to MaleFragment.jacketLayout, which marks the
 * jacket selected and shows its form.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JacketClickListener extends DebouncingOnClickListener {
  private MaleFragment fragment;

  JacketClickListener(MaleFragment$$ViewBinder viewBinder, MaleFragment target) {
    this.fragment = target;
  }

  @Override
  public final void doClick(View view) {
    fragment.jacketLayout();
  }
}
