package com.dornetec.ui.fragments;

import android.widget.RadioGroup;

/**
 * Repeat radio group listener for ScheduleNewFragment, routed to its own handler separate from
 * ScheduleNewRemindCheckedListener.
 */
final class ScheduleNewRepeatCheckedListener implements RadioGroup.OnCheckedChangeListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewRepeatCheckedListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewRepeatCheckedListener(fragment);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    ScheduleNewFragment.onRepeatChecked(fragment, group, checkedId);
  }
}
