package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Forwards a pick from the minute picker of ScheduleNewFragment to its own handler, which is
 * separate from the others.
 */
final class ScheduleNewMinutePickListener implements OnPickListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewMinutePickListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPickListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewMinutePickListener(fragment);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onMinutePicked(fragment, view, position);
  }
}
