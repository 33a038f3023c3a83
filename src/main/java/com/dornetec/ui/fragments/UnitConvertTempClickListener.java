/*
 * Click listener for the temperature tab; its doClick forwards every click it receives to
 * UnitConvertFragment.onTvTempClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UnitConvertTempClickListener extends DebouncingOnClickListener {
    /**
     * Kept for the listener's lifetime; the binder argument is never stored.
     */
    private UnitConvertFragment fragment;

    UnitConvertTempClickListener(UnitConvertFragment$$ViewBinder binder, UnitConvertFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onTvTempClick();
    }
}
