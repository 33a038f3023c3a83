/*
 * Adapts the widget's item-click interface to ToolsFragment: each click's view and position are
 * forwarded, with the fragment captured by of(), to ToolsFragment.onToolItemClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.widget.ItemClickListener.OnItemClickListener;

final class ToolsItemClickListener implements OnItemClickListener {
  private final ToolsFragment fragment;

  private ToolsItemClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener of(ToolsFragment fragment) {
    return new ToolsItemClickListener(fragment);
  }

  @Override public void onItemClick(View view, int position) {
    ToolsFragment.onToolItemClick(fragment, view, position);
  }
}
