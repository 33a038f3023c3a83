/*
 * Click listener for the area tab; its doClick forwards every click it receives to
 * UnitConvertFragment.onTvAreaClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UnitConvertAreaClickListener extends DebouncingOnClickListener {
    /**
     * Kept for the listener's lifetime; the binder argument is never stored.
     */
    private UnitConvertFragment fragment;

    UnitConvertAreaClickListener(UnitConvertFragment$$ViewBinder binder, UnitConvertFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onTvAreaClick();
    }
}
