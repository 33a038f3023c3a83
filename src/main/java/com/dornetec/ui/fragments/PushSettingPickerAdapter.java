package com.dornetec.ui.fragments;

import android.content.Context;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.picker.PickerTextAdapter;

/**
 * Picker of zero-padded numbers: unit 0 gives hours 00 to 23, any other unit gives minutes 00 to
 * 59. The resource argument is unused.
 */
final class PushSettingPickerAdapter extends PickerTextAdapter {
  private int unit;

  public PushSettingPickerAdapter(PushSettingFragment fragment, Context context, int resource,
      int unit) {
    super(context, R.layout.item_picker);
    this.setSelectedColor(fragment.getColorCompat(R.color.primary_cyan));
    this.unit = unit;
  }

  @Override
  public int getItemCount() {
    // 0：时 1：分
    return this.unit == 0 ? 24 : 60;
  }

  @Override
  protected CharSequence getItemText(int position) {
    // Position 5 shows as "05"; the position itself is the number shown.
    return String.format("%02d", position);
  }
}
