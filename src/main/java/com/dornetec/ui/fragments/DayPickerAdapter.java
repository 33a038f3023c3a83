/*
 * Supplies the day labels for a text picker and sizes its list to the month most recently given to
 * setDate. The fragment's pickerType chooses the mode: 0 uses java.util.Calendar and plain
 * numbered labels, while any other value uses the Lunar helper. Both setDate and getItemText read
 * pickerType, so it must not change between them.
 */
package com.dornetec.ui.fragments;

import android.content.Context;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.calendar.Lunar;
import com.dornetec.ui.widget.picker.PickerTextAdapter;

import java.util.Calendar;

final class DayPickerAdapter extends PickerTextAdapter {

    private DatePickerFragment fragment;
    private Calendar calendar;
    private Lunar lunar;
    /**
     * Zero until setDate first runs, so the picker shows no entries before that call.
     */
    private int maxDays;

    public DayPickerAdapter(DatePickerFragment fragment, Context context, int resource) {
        super(context, R.layout.item_picker);
        calendar = Calendar.getInstance();
        lunar = new Lunar();
        this.fragment = fragment;
        setSelectedColor(fragment.getColorCompat(R.color.primary_cyan));
    }

    public final void setDate(int year, int month, int day) {
        if (fragment.pickerType == 0) {
            // Example: when calendar holds a February of a leap year, getActualMaximum returns 29,
            // so getItemCount is 29 and the labels run from 1日 to 29日.
            calendar.set(year, month, day);
            maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            lunar.setDate(year, month, day);
            maxDays = lunar.getMaxDaysInLunarMonth();
        }
        // Refreshes the picker because getItemCount now reports the new maxDays.
        notifyDataChanged();
    }

    @Override
    public final int getItemCount() {
        return maxDays;
    }

    @Override
    protected final CharSequence getItemText(int position) {
        return fragment.pickerType == 0
            ? (Integer.toString(position + 1) + "日")
            : lunar.getLunarDay(position + 1);
    }
}
