/*
 * Sends each PickerView pick to the static DatePickerFragment.onMonthPicked. The fragment stored
 * by create is supplied explicitly, since a static handler has no instance, and the picker and
 * value follow it.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

final class DatePickerMonthPickListener implements OnPickListener {

    private final DatePickerFragment fragment;

    private DatePickerMonthPickListener(DatePickerFragment fragment) {
        this.fragment = fragment;
    }

    public static OnPickListener create(DatePickerFragment fragment) {
        return new DatePickerMonthPickListener(fragment);
    }

    @Override
    public final void onPick(PickerView picker, int value) {
        DatePickerFragment.onMonthPicked(fragment, picker, value);
    }
}
