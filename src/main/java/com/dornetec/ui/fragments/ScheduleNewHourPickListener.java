package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Forwards a pick from the hour picker of ScheduleNewFragment to its own handler, which is
 * separate from the others.
 */
final class ScheduleNewHourPickListener implements OnPickListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewHourPickListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPickListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewHourPickListener(fragment);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onHourPicked(fragment, view, position);
  }
}
