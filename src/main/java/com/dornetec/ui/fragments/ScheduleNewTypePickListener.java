package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

/**
 * Forwards a pick from the type picker of ScheduleNewFragment to its own handler, which is
 * separate from the others.
 */
final class ScheduleNewTypePickListener implements OnPickListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewTypePickListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPickListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewTypePickListener(fragment);
  }

  @Override
  public void onPick(PickerView view, int position) {
    ScheduleNewFragment.onMinutePicked(fragment, view, position);
  }
}
