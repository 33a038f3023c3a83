package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor-action listener for the right input field. It uses a different fragment handler from the
 * left field's listener.
 */
final class UnitConvRightEditorListener implements TextView.OnEditorActionListener {
  private final UnitConvDetailFragment fragment;

  private UnitConvRightEditorListener(UnitConvDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener of(UnitConvDetailFragment fragment) {
    return new UnitConvRightEditorListener(fragment);
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return UnitConvDetailFragment.onRightEditorAction(fragment, textView, actionId, keyEvent);
  }
}
