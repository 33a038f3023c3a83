package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor-action listener for the left input field. It forwards to UnitConvDetailFragment, and its
 * return value reports whether the action was consumed.
 */
final class UnitConvLeftEditorListener implements TextView.OnEditorActionListener {
  private final UnitConvDetailFragment fragment;

  private UnitConvLeftEditorListener(UnitConvDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener of(UnitConvDetailFragment fragment) {
    return new UnitConvLeftEditorListener(fragment);
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return UnitConvDetailFragment.onLeftEditorAction(fragment, textView, actionId, keyEvent);
  }
}
