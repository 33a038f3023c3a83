package com.dornetec.ui.fragments;

import java.util.List;

import rx.c.b_2;

/**
 * Forwards an emitted schedule list to the list fragment as a raw List.
 */
final class ScheduleListAction implements b_2 {

  private final ScheduleListFragment fragment;

  private ScheduleListAction(ScheduleListFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(ScheduleListFragment fragment) {
    return new ScheduleListAction(fragment);
  }

  @Override
  public void call(Object schedules) {
    ScheduleListFragment.access$4800(fragment, (List) schedules);
  }
}
