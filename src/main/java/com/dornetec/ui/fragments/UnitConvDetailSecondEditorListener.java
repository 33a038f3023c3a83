package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor-action listener for the second input field. It uses a different fragment handler from the
 * first field's listener.
 */
final class UnitConvDetailSecondEditorListener implements TextView.OnEditorActionListener {
  private final UnitConvDetailFragment fragment;

  private UnitConvDetailSecondEditorListener(UnitConvDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener of(UnitConvDetailFragment fragment) {
    return new UnitConvDetailSecondEditorListener(fragment);
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return UnitConvDetailFragment.onRightEditorAction(fragment, textView, actionId, keyEvent);
  }
}
