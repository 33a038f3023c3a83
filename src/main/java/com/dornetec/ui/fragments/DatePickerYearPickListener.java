/*
 * Relays picks to the static DatePickerFragment.onYearPicked. Because the handler is static, it
 * needs the fragment passed in, so the instance captured in create goes first, followed by the
 * picker and the picked value.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

final class DatePickerYearPickListener implements OnPickListener {

    private final DatePickerFragment fragment;

    private DatePickerYearPickListener(DatePickerFragment fragment) {
        this.fragment = fragment;
    }

    public static OnPickListener create(DatePickerFragment fragment) {
        return new DatePickerYearPickListener(fragment);
    }

    @Override
    public final void onPick(PickerView picker, int value) {
        DatePickerFragment.onYearPicked(fragment, picker, value);
    }
}
