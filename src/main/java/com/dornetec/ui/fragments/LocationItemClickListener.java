package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Item click listener that carries both lists captured when it was created, so the fragment sees
 * those same lists along with the click details.
 */
final class LocationItemClickListener implements AdapterView.OnItemClickListener {

  private final LocationFragment fragment;

  private final List list;

  private final List otherList;

  private LocationItemClickListener(
      LocationFragment fragment, List list, List otherList) {
    this.fragment = fragment;
    this.list = list;
    this.otherList = otherList;
  }

  public static AdapterView.OnItemClickListener create(
      LocationFragment fragment, List list, List otherList) {
    return new LocationItemClickListener(fragment, list, otherList);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    LocationFragment.access$4800(fragment, list, otherList, parent, view, position, id);
  }
}
