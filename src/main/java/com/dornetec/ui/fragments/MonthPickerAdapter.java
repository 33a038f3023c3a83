/*
 * Provides twelve month labels for the date picker, drawn with the primary cyan selection color.
 * When pickerType is 0 the positions are labelled 1月 to 12月; any other value asks the Lunar helper
 * for month position + 1 and appends 月.
 */
package com.dornetec.ui.fragments;

import android.content.Context;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.calendar.Lunar;
import com.dornetec.ui.widget.picker.PickerTextAdapter;

final class MonthPickerAdapter extends PickerTextAdapter {

    private DatePickerFragment fragment;
    private Lunar lunar;

    public MonthPickerAdapter(DatePickerFragment fragment, Context context, int resource) {
        super(context, R.layout.item_picker);
        this.fragment = fragment;
        lunar = new Lunar();
        setSelectedColor(fragment.getColorCompat(R.color.primary_cyan));
    }

    @Override
    public final int getItemCount() {
        return 12;  // 12 months in a year
    }

    @Override
    protected final CharSequence getItemText(int position) {
        // Position 0 maps to month 1, so position 11 is the twelfth and last entry.
        return fragment.pickerType == 0
            ? (Integer.toString(position + 1) + "月")
            : (lunar.getLunarMonth(position + 1, false) + "月");
    }
}
