package com.dornetec.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.List;

/**
 * Forwards list item clicks to ToolsFragment, together with the tool and name lists that were
 * captured when this listener was created.
 */
final class ToolsAdapterItemClickListener implements OnItemClickListener {
  private final ToolsFragment fragment;
  private final List tools;
  private final List names;

  private ToolsAdapterItemClickListener(ToolsFragment fragment,
      List tools, List names) {
    this.fragment = fragment;
    this.tools = tools;
    this.names = names;
  }

  public static OnItemClickListener of(ToolsFragment fragment, List tools,
      List names) {
    return new ToolsAdapterItemClickListener(fragment, tools, names);
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    ToolsFragment.onSearchItemClick(fragment, tools, names, parent, view, position, id);
  }
}
