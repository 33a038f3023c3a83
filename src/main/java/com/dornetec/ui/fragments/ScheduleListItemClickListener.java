/*
 * Adapts AdapterItemClickListener for ScheduleListFragment. create captures the fragment and the
 * ScheduleListAdapter, and each click goes to openSchedule with both, so the clicked position is
 * read through the same adapter that shows the list.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;
import com.dornetec.ui.adapters.ScheduleListAdapter;

final class ScheduleListItemClickListener implements AdapterItemClickListener {

  private final ScheduleListFragment fragment;

  private final ScheduleListAdapter adapter;

  private ScheduleListItemClickListener(
      ScheduleListFragment fragment, ScheduleListAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  public static AdapterItemClickListener create(
      ScheduleListFragment fragment, ScheduleListAdapter adapter) {
    return new ScheduleListItemClickListener(fragment, adapter);
  }

  @Override
  public void onItemClick(View v, int pos) {
    ScheduleListFragment.openSchedule(fragment, adapter, v, pos);
  }
}
