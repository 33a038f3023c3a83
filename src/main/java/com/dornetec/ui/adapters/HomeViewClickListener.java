package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Forwards each click, with the adapter it was created for, to HomeAdapter.handleViewClick.
 */
final class HomeViewClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private HomeViewClickListener(HomeAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(HomeAdapter adapter) {
    return new HomeViewClickListener(adapter);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.handleViewClick(adapter, view);
  }
}
