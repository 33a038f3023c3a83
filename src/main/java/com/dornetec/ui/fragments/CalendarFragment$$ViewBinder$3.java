/*
 * Forwards a click on the schedule button, once ButterKnife's debouncing lets it through, to
 * onBtnSchedule on the fragment captured at construction.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CalendarFragment$$ViewBinder$3 extends DebouncingOnClickListener {
    private CalendarFragment fragment;

    CalendarFragment$$ViewBinder$3(CalendarFragment$$ViewBinder binder, CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onBtnSchedule();
    }
}
