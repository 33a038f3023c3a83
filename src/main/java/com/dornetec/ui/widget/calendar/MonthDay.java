/*
 * Holds one solar date as a cleared Calendar, so its time fields are zero, together with the Lunar
 * computed from that instant. It also records whether the date was today when the object was
 * built. The today flag never changes afterwards, so a grid built before midnight keeps the old
 * today until LunarView rebuilds its cells.
 */
package com.dornetec.ui.widget.calendar;

import java.util.Calendar;

/**
 * One cell of a LunarView month: the solar day as a Calendar at midnight, with its Lunar.
 */
public class MonthDay {

    private final Calendar calendar;
    private final Lunar lunar;
    private final boolean today;

    MonthDay(int year, int month, int day) {
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        lunar = Lunar.newInstance();
        lunar.setTimeInMillis(calendar.getTimeInMillis());
        Calendar now = Calendar.getInstance();
        today = now.get(Calendar.YEAR) == getYear() && now.get(Calendar.MONTH) == getMonth()
                && now.get(Calendar.DAY_OF_MONTH) == getDay();
    }

    public boolean isToday() {
        return today;
    }

    /**
     * Returns the field itself; changing it changes getYear, getMonth and getDay, but not the
     * Lunar or the today flag.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    public Lunar getLunar() {
        return lunar;
    }

    int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
