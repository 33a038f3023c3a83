/*
 * Adapts AdapterItemClickListener for NumCatgryFragment. create captures the fragment and the
 * NumCatgryAdapter that raised the click, and each click goes to onCategoryItemClick with both, so
 * the handler can resolve the position through that adapter.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;
import com.dornetec.ui.adapters.NumCatgryAdapter;

final class NumCatgryItemClickListener implements AdapterItemClickListener {

  private final NumCatgryFragment fragment;
  private final NumCatgryAdapter adapter;

  private NumCatgryItemClickListener(NumCatgryFragment fragment, NumCatgryAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static AdapterItemClickListener create(NumCatgryFragment fragment,
      NumCatgryAdapter adapter) {
    return new NumCatgryItemClickListener(fragment, adapter);
  }

  @Override
  public void onItemClick(View v, int pos) {
    NumCatgryFragment.onCategoryItemClick(fragment, adapter, v, pos);
  }
}
