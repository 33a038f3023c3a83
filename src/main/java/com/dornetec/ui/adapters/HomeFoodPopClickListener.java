/*
 * Click listener for the food card's pop button. The constructor is private, so other classes
 * obtain one through create. Each instance is tied to one button and one bind-time position and
 * passes them, with the clicked view, to the static HomeAdapter.onFoodPopClick.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Implements View.OnClickListener. Each click is forwarded to
 * HomeAdapter.onFoodPopClick with the button and position fixed at creation.
 */
final class HomeFoodPopClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private final ImageButton button;

  private final int position;

  private HomeFoodPopClickListener(HomeAdapter adapter, ImageButton button,
      int position) {
    this.adapter = adapter;
    this.button = button;
    this.position = position;
  }

  /**
   * The return type is the plain View.OnClickListener interface, so callers never depend on this
   * class.
   */
  public static View.OnClickListener create(HomeAdapter adapter, ImageButton button,
      int position) {
    return new HomeFoodPopClickListener(adapter, button, position);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.onFoodPopClick(adapter, button, position, view);
  }
}
