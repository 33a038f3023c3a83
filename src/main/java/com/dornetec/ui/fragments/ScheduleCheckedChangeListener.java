/*
 * Adapts CompoundButton.OnCheckedChangeListener for ScheduleDetailFragment. create binds one
 * Schedule to the listener, so each toggle of the remind switch reaches onRemindSwitchChanged with
 * that schedule, the button and its new checked state.
 */
package com.dornetec.ui.fragments;

import android.widget.CompoundButton;

import com.dornetec.models.db.dao.Schedule;

final class ScheduleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  private final ScheduleDetailFragment fragment;

  private final Schedule schedule;

  private ScheduleCheckedChangeListener(
      ScheduleDetailFragment fragment, Schedule schedule) {
    this.fragment = fragment;
    this.schedule = schedule;
  }

  public static CompoundButton.OnCheckedChangeListener create(
      ScheduleDetailFragment fragment, Schedule schedule) {
    return new ScheduleCheckedChangeListener(fragment, schedule);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ScheduleDetailFragment.onRemindSwitchChanged(fragment, schedule, buttonView, isChecked);
  }
}
