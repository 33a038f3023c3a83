package com.dornetec.ui.fragments;

import android.widget.RadioGroup;

/**
 * Remind radio group listener for ScheduleNewFragment; it maps to a different handler than
 * ScheduleNewRepeatCheckedListener.
 */
final class ScheduleNewRemindCheckedListener implements RadioGroup.OnCheckedChangeListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewRemindCheckedListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewRemindCheckedListener(fragment);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    ScheduleNewFragment.onRemindChecked(fragment, group, checkedId);
  }
}
