/*
 * Forwards a compound button's checked-state change to PushRepeatAdapter.onItemCheckedChanged,
 * together with the adapter and the row position.
 */
package com.dornetec.ui.adapters;

import android.widget.CompoundButton;

final class PushRepeatCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final PushRepeatAdapter adapter;
  private final int position;

  private PushRepeatCheckListener(PushRepeatAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Each listener stores its position when it is created, so the value passed on is the position
   * at bind time.
   */
  public static CompoundButton.OnCheckedChangeListener create(PushRepeatAdapter adapter, int position) {
    return new PushRepeatCheckListener(adapter, position);
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    PushRepeatAdapter.onItemCheckedChanged(this.adapter, this.position, button, isChecked);
  }
}
