package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Forwards a pick from the day picker of ScheduleNewFragment to its own handler; each listener of
 * this kind maps to a different handler.
 */
final class ScheduleNewDayPickListener implements OnPickListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewDayPickListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPickListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewDayPickListener(fragment);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onDayPicked(fragment, view, position);
  }
}
