/*
 * Forwards a click on the title layout, once ButterKnife's debouncing lets it through, to
 * onTitleClick on the fragment captured at construction.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CalendarTitleClickListener extends DebouncingOnClickListener {
    private CalendarFragment fragment;

    CalendarTitleClickListener(CalendarFragment$$ViewBinder binder, CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onTitleClick();
    }
}
