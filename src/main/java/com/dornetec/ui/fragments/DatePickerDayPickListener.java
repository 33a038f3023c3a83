/*
 * Forwards picks from a PickerView to the static DatePickerFragment.onDayPicked. Because that
 * handler is static, the fragment captured in create is passed as its first argument, followed by
 * the picker and the picked value.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.picker.OnPickListener;
import com.dornetec.ui.widget.picker.PickerView;

final class DatePickerDayPickListener implements OnPickListener {

    private final DatePickerFragment fragment;

    private DatePickerDayPickListener(DatePickerFragment fragment) {
        this.fragment = fragment;
    }

    public static OnPickListener create(DatePickerFragment fragment) {
        return new DatePickerDayPickListener(fragment);
    }

    @Override
    public final void onPick(PickerView picker, int value) {
        DatePickerFragment.onDayPicked(fragment, picker, value);
    }
}
