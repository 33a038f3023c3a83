package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Forwards a pick from one ScheduleNewFragment picker to its own handler; each listener of this
 * kind maps to a different handler.
 */
final class ScheduleNewValuePickListener implements OnPickListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewValuePickListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPickListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewValuePickListener(fragment);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onDayPicked(fragment, view, position);
  }
}
