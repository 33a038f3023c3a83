/*
 * Click listener that forwards a click on the repeat row to the fragment's onLayoutRepeatClick; it
 * does not keep the binder argument.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScheduleNewRepeatClickListener extends DebouncingOnClickListener {
    private ScheduleNewFragment fragment;

    ScheduleNewRepeatClickListener(ScheduleNewFragment$$ViewBinder binder, ScheduleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void doClick(View view) {
        this.fragment.onLayoutRepeatClick();
    }
}
