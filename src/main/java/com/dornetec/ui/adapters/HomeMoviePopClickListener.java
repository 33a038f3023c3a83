package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * The button and position are fixed at creation. Each click is forwarded to
 * HomeAdapter.onMoviePopClick with them.
 */
final class HomeMoviePopClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private final ImageButton button;

  private final int position;

  private HomeMoviePopClickListener(HomeAdapter adapter, ImageButton button, int position) {
    this.adapter = adapter;
    this.button = button;
    this.position = position;
  }

  public static View.OnClickListener create(HomeAdapter adapter, ImageButton button,
      int position) {
    return new HomeMoviePopClickListener(adapter, button, position);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.onMoviePopClick(adapter, button, position, view);
  }
}
