package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.List;

/**
 * Forwards list item clicks to ToolsFragment, together with the items and details lists that were
 * captured when this listener was created.
 */
final class ToolsAdapterItemClickListener implements OnItemClickListener {
  private final ToolsFragment fragment;
  private final List items;
  private final List details;

  private ToolsAdapterItemClickListener(ToolsFragment fragment,
      List items, List details) {
    this.fragment = fragment;
    this.items = items;
    this.details = details;
  }

  public static OnItemClickListener of(ToolsFragment fragment, List items,
      List details) {
    return new ToolsAdapterItemClickListener(fragment, items, details);
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    ToolsFragment.onSearchItemClick(fragment, items, details, parent, view, position, id);
  }
}
