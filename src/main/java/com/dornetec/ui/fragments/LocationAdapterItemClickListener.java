/*
 * Adapts AdapterItemClickListener for LocationFragment's popular-city list. create captures both
 * the fragment and the LocAdapter that raised the click, and each click goes to onPopularCityClick
 * with both, so the handler can look up the clicked item in that adapter.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;
import com.dornetec.ui.adapters.LocAdapter;

final class LocationAdapterItemClickListener implements AdapterItemClickListener {

  private final LocationFragment fragment;
  private final LocAdapter adapter;

  private LocationAdapterItemClickListener(LocationFragment fragment, LocAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static AdapterItemClickListener create(LocationFragment fragment, LocAdapter adapter) {
    return new LocationAdapterItemClickListener(fragment, adapter);
  }

  @Override
  public void onItemClick(View view, int pos) {
    LocationFragment.onPopularCityClick(fragment, adapter, view, pos);
  }
}
