package com.dornetec.ui.fragments;

import android.content.Context;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.calendar.Lunar;
import com.dornetec.ui.widget.picker.PickerTextAdapter;

import java.util.Calendar;

/**
 * Picker column for a date-time field. The unit value selects the column's labels and its item
 * count.
 */
final class DateTimePickerAdapter extends PickerTextAdapter {

    private Calendar calendar = Calendar.getInstance();
    // 0 month, 1 day, 2 hour, 3 minute, 4 day of week
    private int unit;
    private Lunar lunar;

    public DateTimePickerAdapter(ScheduleNewFragment fragment, Context context, int textSize, int unit) {
        super(context, R.layout.item_picker);
        setSelectedColor(fragment.getColorCompat(R.color.primary_cyan));
        this.lunar = Lunar.newInstance();
        this.unit = unit;
        calendar.setTimeInMillis(System.currentTimeMillis());
        lunar.setTimeInMillis(System.currentTimeMillis());
    }

    /**
     * Only setMonth updates calendar. The day count therefore follows month changes only.
     */
    public void setMonth(int newMonth) {
        // Day 1 first, so that a day past the new month's end does not roll into the next month.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, newMonth);
        // The lunar date keeps its current year and day, cut to the new month's length as the day
        // column is. The month passed in is used in the same form as for Calendar.MONTH.
        lunar.setDate(lunar.getSolarYear(), newMonth, Math.min(lunar.getSolarDay(), calendar.getActualMaximum(Calendar.DATE)));
        notifyDataChanged();
    }

    public void setDay(int newDay) {
        lunar.setDate(lunar.getSolarYear(), lunar.getSolarMonth(), newDay);
        notifyDataChanged();
    }

    @Override
    protected CharSequence getItemText(int index) {
        String text;
        switch (unit) {
            case 0:
                // The index is 0-based, so month and day labels add 1. For example, index 0 gives
                // "1月".
                text = String.format("%d月", index + 1);
                break;
            case 1:
                text = String.format("%d日", index + 1);
                break;
            case 2:
                // Hours and minutes are zero-padded and start at 0. For example, index 5 gives
                // "05时".
                text = String.format("%02d时", index);
                break;
            case 3:
                text = String.format("%02d分", index);
                break;
            case 4:
                text = "周" + lunar.getDayOfWeekInChinese();
                break;
            default:
                text = String.format("%02d", index);
                break;
        }
        return text;
    }

    @Override
    public int getItemCount() {
        int count;
        switch (unit) {
            case 0:
                count = 12;
                break;
            case 1:
                // The day count is the number of days in the calendar's current month. For
                // example, February 2024 gives 29.
                count = calendar.getActualMaximum(Calendar.DATE);
                break;
            case 3:
                count = 60;
                break;
            case 2:
                count = 24;
                break;
            case 4:
                count = 1;
                break;
            default:
                count = 12;
                break;
        }
        return count;
    }

}
