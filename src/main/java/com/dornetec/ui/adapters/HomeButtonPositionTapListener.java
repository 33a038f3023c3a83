package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * The button and position are fixed at creation. Each click is forwarded to
 * HomeAdapter.handleButtonPositionTap with them.
 */
final class HomeButtonPositionTapListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private final ImageButton button;

  private final int position;

  private HomeButtonPositionTapListener(HomeAdapter adapter, ImageButton button, int position) {
    this.adapter = adapter;
    this.button = button;
    this.position = position;
  }

  public static View.OnClickListener create(HomeAdapter adapter, ImageButton button,
      int position) {
    return new HomeButtonPositionTapListener(adapter, button, position);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.handleButtonPositionTap(adapter, button, position, view);
  }
}
