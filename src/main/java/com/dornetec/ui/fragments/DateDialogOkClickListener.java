/*
 * Routes clicks on the date dialog's OK button to DateDialogFragment.onBtnOkClick, which applies
 * the stored date and dismisses; the debouncing base class invokes doClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DateDialogOkClickListener extends DebouncingOnClickListener {
    private DateDialogFragment fragment;

    DateDialogOkClickListener(DateDialogFragment$$ViewBinder binder, DateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onBtnOkClick();
    }
}
