/*
 * Forwards a click on the schedule button, once ButterKnife's debouncing lets it through, to
 * onBtnSchedule on the fragment captured at construction.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CalendarScheduleClickListener extends DebouncingOnClickListener {
    private CalendarFragment fragment;

    CalendarScheduleClickListener(CalendarFragment$$ViewBinder binder, CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onBtnSchedule();
    }
}
