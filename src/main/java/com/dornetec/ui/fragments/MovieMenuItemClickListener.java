/*
 * Adapts PopupMenu.OnMenuItemClickListener for MovieFragment. Each chosen item goes to
 * showAreaTickets, whose boolean is returned to tell the popup menu whether the click was handled.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

  private final MovieFragment fragment;

  private MovieMenuItemClickListener(MovieFragment fragment) {
    this.fragment = fragment;
  }

  public static PopupMenu.OnMenuItemClickListener create(MovieFragment fragment) {
    return new MovieMenuItemClickListener(fragment);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return MovieFragment.showAreaTickets(fragment, item);
  }
}
