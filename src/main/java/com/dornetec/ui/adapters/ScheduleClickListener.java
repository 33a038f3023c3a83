/*
 * Forwards a view click to ScheduleListAdapter.onItemViewClicked, together with the adapter and
 * the row position.
 */
package com.dornetec.ui.adapters;

import android.view.View;

final class ScheduleClickListener implements View.OnClickListener {
  private final ScheduleListAdapter adapter;
  private final int position;

  private ScheduleClickListener(ScheduleListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * The position is fixed when the listener is built, not read when the click happens.
   */
  public static View.OnClickListener create(ScheduleListAdapter adapter, int position) {
    return new ScheduleClickListener(adapter, position);
  }

  @Override
  public final void onClick(View view) {
    ScheduleListAdapter.onItemViewClicked(this.adapter, this.position, view);
  }
}
