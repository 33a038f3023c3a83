package com.dornetec.ui.fragments;

import com.dornetec.models.db.dao.Schedule;
import com.dornetec.ui.adapters.HomeAdapter;

/**
 * Adapts an Rx action to HomeAdapter.setSchedule. Each item is cast to Schedule, so any other type
 * throws ClassCastException.
 */
final class HomeAdapterScheduleCaller implements rx.functions.Action1 {
  private final HomeAdapter adapter;

  private HomeAdapterScheduleCaller(HomeAdapter adapter) {
    this.adapter = adapter;
  }

  public static rx.functions.Action1 of(HomeAdapter adapter) {
    return new HomeAdapterScheduleCaller(adapter);
  }

  @Override public void call(Object o) {
    adapter.setSchedule((Schedule) o);
  }
}
