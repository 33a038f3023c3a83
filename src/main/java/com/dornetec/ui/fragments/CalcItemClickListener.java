/*
 * Adapts AdapterItemClickListener for CalcFragment: create captures the fragment, and each item
 * click is passed to the fragment's onCalcItemClick with the same view and position.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;

class CalcItemClickListener implements AdapterItemClickListener {

  private final CalcFragment fragment;

  private CalcItemClickListener(CalcFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterItemClickListener create(CalcFragment fragment) {
    return new CalcItemClickListener(fragment);
  }

  @Override
  public void onItemClick(View v, int pos) {
    fragment.onCalcItemClick(v, pos);
  }
}
