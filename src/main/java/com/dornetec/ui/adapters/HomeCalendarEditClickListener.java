package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Forwards each click, with the adapter it was created for, to HomeAdapter.onCalendarEditClick.
 */
final class HomeCalendarEditClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private HomeCalendarEditClickListener(HomeAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(HomeAdapter adapter) {
    return new HomeCalendarEditClickListener(adapter);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.onCalendarEditClick(adapter, view);
  }
}
