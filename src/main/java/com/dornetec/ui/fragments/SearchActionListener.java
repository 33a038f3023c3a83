/*
 * Adapts HomeFragment.onSearchEditorAction to TextView.OnEditorActionListener. The fragment and
 * the tool and tool-name lists are captured once at creation and passed, together with the editor
 * callback arguments, on every action. The boolean from the static method is returned unchanged.
 */
package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.List;

final class SearchActionListener implements TextView.OnEditorActionListener {
  private final HomeFragment homeFragment;

  private final List tools;

  private final List toolNames;

  private SearchActionListener(HomeFragment homeFragment, List tools, List toolNames) {
    this.homeFragment = homeFragment;
    this.tools = tools;
    this.toolNames = toolNames;
  }

  /**
   * The only way to build this listener. Both lists are kept by reference, so later changes the
   * caller makes to them are seen on the next action.
   */
  public static TextView.OnEditorActionListener create(HomeFragment homeFragment, List tools, List toolNames) {
    return new SearchActionListener(homeFragment, tools, toolNames);
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return HomeFragment.onSearchEditorAction(homeFragment, tools, toolNames, view, actionId, event);
  }
}
