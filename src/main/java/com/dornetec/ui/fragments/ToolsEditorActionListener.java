package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.util.List;

/**
 * Forwards editor actions to ToolsFragment with the captured items and details lists. The boolean
 * result tells the TextView whether the action was consumed.
 */
final class ToolsEditorActionListener implements OnEditorActionListener {
  private final ToolsFragment fragment;
  private final List items;
  private final List details;

  private ToolsEditorActionListener(ToolsFragment fragment, List items, List details) {
    this.fragment = fragment;
    this.items = items;
    this.details = details;
  }

  public static OnEditorActionListener of(ToolsFragment fragment, List items,
      List details) {
    return new ToolsEditorActionListener(fragment, items, details);
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return ToolsFragment.onSearchEditorAction(fragment, items, details, textView, actionId, keyEvent);
  }
}
