package com.dornetec.ui.fragments;

import android.widget.RadioGroup;

/**
 * Radio group listener for ScheduleNewFragment; it maps to a different handler than
 * ScheduleNewRadioGroupListener.
 */
final class ScheduleNewRadioListener implements RadioGroup.OnCheckedChangeListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewRadioListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewRadioListener(fragment);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    ScheduleNewFragment.onRemindChecked(fragment, group, checkedId);
  }
}
