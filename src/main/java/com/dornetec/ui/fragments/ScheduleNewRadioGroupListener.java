package com.dornetec.ui.fragments;

import android.widget.RadioGroup;

/**
 * Second radio group listener for ScheduleNewFragment, routed to its own handler separate from
 * ScheduleNewRadioListener.
 */
final class ScheduleNewRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

  private final ScheduleNewFragment fragment;

  private ScheduleNewRadioGroupListener(ScheduleNewFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(ScheduleNewFragment fragment) {
    return new ScheduleNewRadioGroupListener(fragment);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    ScheduleNewFragment.onRepeatChecked(fragment, group, checkedId);
  }
}
