package com.dornetec.ui.fragments;

import com.dornetec.models.db.dao.Schedule;
import com.dornetec.ui.adapters.HomeAdapter;

/**
 * Adapts an Rx action to HomeAdapter.addSchedule. Each item is cast to Schedule, so any other type
 * throws ClassCastException.
 */
final class HomeAdapterScheduleCaller implements rx.c.b_2 {
  private final HomeAdapter adapter;

  private HomeAdapterScheduleCaller(HomeAdapter adapter) {
    this.adapter = adapter;
  }

  public static rx.c.b_2 of(HomeAdapter adapter) {
    return new HomeAdapterScheduleCaller(adapter);
  }

  @Override public void call(Object o) {
    adapter.addSchedule((Schedule) o);
  }
}
