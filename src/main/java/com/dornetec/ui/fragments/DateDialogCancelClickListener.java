/*
 * Routes clicks on the date dialog's cancel button to DateDialogFragment.onBtnCancelClick, which
 * dismisses the dialog; ButterKnife's debouncing base class calls doClick and drops a repeat click
 * that comes in quick succession.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DateDialogCancelClickListener extends DebouncingOnClickListener {
    private DateDialogFragment fragment;

    DateDialogCancelClickListener(DateDialogFragment$$ViewBinder binder, DateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onBtnCancelClick();
    }
}
