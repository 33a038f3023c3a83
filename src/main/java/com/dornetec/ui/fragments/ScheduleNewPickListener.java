package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Pick listener that passes the captured DateTimePickerAdapter along with the picked position, so
 * the fragment can read the chosen value.
 */
final class ScheduleNewPickListener implements OnPickListener {
  private final ScheduleNewFragment fragment;

  private final DateTimePickerAdapter adapter;

  private ScheduleNewPickListener(ScheduleNewFragment fragment, DateTimePickerAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static OnPickListener create(ScheduleNewFragment fragment, DateTimePickerAdapter adapter) {
    return new ScheduleNewPickListener(fragment, adapter);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onMonthPicked(fragment, adapter, view, position);
  }
}
