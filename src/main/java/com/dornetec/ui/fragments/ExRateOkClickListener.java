/*
 * Routes clicks on the exchange-rate OK button to ExRateFragment.onBtnOkClick, which submits the
 * typed amount; the debouncing base class invokes doClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ExRateOkClickListener extends DebouncingOnClickListener {
    private ExRateFragment fragment;

    ExRateOkClickListener(ExRateFragment$$ViewBinder binder, ExRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onBtnOkClick();
    }
}
