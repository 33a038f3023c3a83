/*
 * Forwards a click on the today button, once ButterKnife's debouncing lets it through, to
 * onIbTodayClick on the fragment captured at construction.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CalendarTodayClickListener extends DebouncingOnClickListener {
    private CalendarFragment fragment;

    CalendarTodayClickListener(CalendarFragment$$ViewBinder binder, CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onIbTodayClick();
    }
}
