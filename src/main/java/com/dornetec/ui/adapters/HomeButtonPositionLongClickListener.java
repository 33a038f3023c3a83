package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Implements View.OnClickListener. Each click is forwarded to
 * HomeAdapter.handleButtonPositionLongClick with the button and position fixed at creation.
 */
final class HomeButtonPositionLongClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private final ImageButton button;

  private final int position;

  private HomeButtonPositionLongClickListener(HomeAdapter adapter, ImageButton button,
      int position) {
    this.adapter = adapter;
    this.button = button;
    this.position = position;
  }

  public static View.OnClickListener create(HomeAdapter adapter, ImageButton button,
      int position) {
    return new HomeButtonPositionLongClickListener(adapter, button, position);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.handleButtonPositionLongClick(adapter, button, position, view);
  }
}
