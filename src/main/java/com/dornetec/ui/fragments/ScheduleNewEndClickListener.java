/*
 * Click listener that forwards a click on the end layout to the fragment's onLayoutEndClick; it
 * does not keep the binder argument.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScheduleNewEndClickListener extends DebouncingOnClickListener {
    private ScheduleNewFragment fragment;

    ScheduleNewEndClickListener(ScheduleNewFragment$$ViewBinder binder, ScheduleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void doClick(View view) {
        this.fragment.onLayoutEndClick();
    }
}
