package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.util.List;

/**
 * Forwards editor actions to ToolsFragment with the captured tool and name lists. The boolean
 * result tells the TextView whether the action was consumed.
 */
final class ToolsEditorActionListener implements OnEditorActionListener {
  private final ToolsFragment fragment;
  private final List tools;
  private final List names;

  private ToolsEditorActionListener(ToolsFragment fragment, List tools, List names) {
    this.fragment = fragment;
    this.tools = tools;
    this.names = names;
  }

  public static OnEditorActionListener of(ToolsFragment fragment, List tools,
      List names) {
    return new ToolsEditorActionListener(fragment, tools, names);
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return ToolsFragment.onSearchEditorAction(fragment, tools, names, textView, actionId, keyEvent);
  }
}
