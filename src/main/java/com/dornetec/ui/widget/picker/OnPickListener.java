package com.dornetec.ui.widget.picker;

/**
 * Told the item a PickerView settles on, whether the user scrolled or tapped to it or the code
 * set it.
 */
public interface OnPickListener {
    void onPick(PickerView view, int position);
}
