/*
 * Click listener that forwards a click on the remind row to the fragment's onLayoutRemindClick; it
 * does not keep the binder argument.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScheduleNewRemindClickListener extends DebouncingOnClickListener {
    private ScheduleNewFragment fragment;

    ScheduleNewRemindClickListener(ScheduleNewFragment$$ViewBinder binder, ScheduleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void doClick(View view) {
        this.fragment.onLayoutRemindClick();
    }
}
