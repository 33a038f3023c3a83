/*
 * Adapts a LunarView date-pick callback to the owning CalendarFragment: the static create factory
 * wraps the fragment, and each picked MonthDay is passed on to onDateClick together with the view
 * that reported it.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.widget.calendar.LunarView;
import com.dornetec.ui.widget.calendar.MonthDay;

final class CalendarDatePickListener implements LunarView.OnDatePickListener {

    private final CalendarFragment fragment;

    private CalendarDatePickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    public static LunarView.OnDatePickListener create(CalendarFragment fragment) {
        return new CalendarDatePickListener(fragment);
    }

    @Override
    public final void onDatePick(LunarView view, MonthDay monthDay) {
        fragment.onDateClick(view, monthDay);
    }
}
