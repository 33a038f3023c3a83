/*
 * Adapts AdapterView.OnItemClickListener for LocationFragment's suggestion list. create captures
 * the fragment together with the two raw lists of cities and city names. Each click passes these
 * lists, together with the AdapterView callback arguments, to onSuggestionClick, which resolves
 * the clicked position against them.
 */
package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class LocationItemClickListener implements AdapterView.OnItemClickListener {

  private final LocationFragment fragment;

  private final List cities;

  private final List cityNames;

  private LocationItemClickListener(
      LocationFragment fragment, List cities, List cityNames) {
    this.fragment = fragment;
    this.cities = cities;
    this.cityNames = cityNames;
  }

  public static AdapterView.OnItemClickListener create(
      LocationFragment fragment, List cities, List cityNames) {
    return new LocationItemClickListener(fragment, cities, cityNames);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    LocationFragment.onSuggestionClick(fragment, cities, cityNames, parent, view, position, id);
  }
}
