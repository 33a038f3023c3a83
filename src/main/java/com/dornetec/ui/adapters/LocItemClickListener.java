/*
 * Connects a click on a LocAdapter row to that adapter's static click handler.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Takes position before holder, and forwards both, fixed at creation, to LocAdapter.handleItemClick
 * on every click.
 */
final class LocItemClickListener implements View.OnClickListener {
  private final LocAdapter adapter;

  /**
   * The position is captured when the listener is built and stays the same for the whole life of
   * this listener.
   */
  private final int position;

  private final RecyclerView.ViewHolder holder;

  private LocItemClickListener(LocAdapter adapter, int position, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  public static View.OnClickListener create(LocAdapter adapter, int position, RecyclerView.ViewHolder holder) {
    return new LocItemClickListener(adapter, position, holder);
  }

  /**
   * The clicked view is passed last, after the adapter, the position and the holder.
   */
  @Override public final void onClick(View view) {
    LocAdapter.handleItemClick(adapter, position, holder, view);
  }
}
