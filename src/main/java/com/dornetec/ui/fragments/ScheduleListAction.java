/*
 * Success callback for an RxJava subscription in ScheduleListFragment. The raw Action1 receives an
 * Object, which is cast to a raw List and shown through showToDoSchedules.
 */
package com.dornetec.ui.fragments;

import java.util.List;

import rx.functions.Action1;

final class ScheduleListAction implements Action1 {

  private final ScheduleListFragment fragment;

  private ScheduleListAction(ScheduleListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ScheduleListFragment fragment) {
    return new ScheduleListAction(fragment);
  }

  @Override
  public void call(Object schedules) {
    ScheduleListFragment.showToDoSchedules(fragment, (List) schedules);
  }
}
