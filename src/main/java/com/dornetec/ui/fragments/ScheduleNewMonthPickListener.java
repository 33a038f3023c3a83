package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Month pick listener that passes the captured day DateTimePickerAdapter along with the picked
 * position, so the fragment can read the chosen value.
 */
final class ScheduleNewMonthPickListener implements OnPickListener {
  private final ScheduleNewFragment fragment;

  private final DateTimePickerAdapter adapter;

  private ScheduleNewMonthPickListener(ScheduleNewFragment fragment, DateTimePickerAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static OnPickListener create(ScheduleNewFragment fragment, DateTimePickerAdapter adapter) {
    return new ScheduleNewMonthPickListener(fragment, adapter);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onMonthPicked(fragment, adapter, view, position);
  }
}
