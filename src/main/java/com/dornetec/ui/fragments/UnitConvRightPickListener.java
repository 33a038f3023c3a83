package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

import java.util.List;

/**
 * Pick listener for the right unit picker. It forwards the picked position together with the
 * captured unit list.
 */
final class UnitConvRightPickListener implements OnPickListener {
  private final UnitConvDetailFragment fragment;
  private final List units;

  private UnitConvRightPickListener(UnitConvDetailFragment fragment, List units) {
    this.fragment = fragment;
    this.units = units;
  }

  public static OnPickListener of(UnitConvDetailFragment fragment, List units) {
    return new UnitConvRightPickListener(fragment, units);
  }

  @Override public void onPick(PickerView pickerView, int position) {
    UnitConvDetailFragment.onRightUnitPicked(fragment, units, pickerView, position);
  }
}
