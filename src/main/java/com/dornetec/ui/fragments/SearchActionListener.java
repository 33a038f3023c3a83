/*
 * Adapts HomeFragment.onSearchEditorAction to TextView.OnEditorActionListener. The fragment and
 * two lists are captured once at creation and passed, together with the editor callback arguments,
 * on every action. The boolean from the static method is returned unchanged.
 */
package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.List;

final class SearchActionListener implements TextView.OnEditorActionListener {
  private final HomeFragment homeFragment;

  private final List firstList;

  private final List secondList;

  private SearchActionListener(HomeFragment homeFragment, List firstList, List secondList) {
    this.homeFragment = homeFragment;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  /**
   * The only way to build this listener. Both lists are kept by reference, so later changes the
   * caller makes to them are seen on the next action.
   */
  public static TextView.OnEditorActionListener create(HomeFragment homeFragment, List firstList, List secondList) {
    return new SearchActionListener(homeFragment, firstList, secondList);
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return HomeFragment.onSearchEditorAction(homeFragment, firstList, secondList, view, actionId, event);
  }
}
