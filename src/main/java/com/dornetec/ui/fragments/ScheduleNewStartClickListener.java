/*
 * Click listener that forwards a click on the start layout to the fragment's onLayoutStartClick;
 * it does not keep the binder argument.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScheduleNewStartClickListener extends DebouncingOnClickListener {
    private ScheduleNewFragment fragment;

    ScheduleNewStartClickListener(ScheduleNewFragment$$ViewBinder binder, ScheduleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void doClick(View view) {
        this.fragment.onLayoutStartClick();
    }
}
