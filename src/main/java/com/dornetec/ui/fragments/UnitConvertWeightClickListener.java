/*
 * Click listener for the weight tab; its doClick forwards every click it receives to
 * UnitConvertFragment.onTvWeightClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UnitConvertWeightClickListener extends DebouncingOnClickListener {
    /**
     * Kept for the listener's lifetime; the binder argument is never stored.
     */
    private UnitConvertFragment fragment;

    UnitConvertWeightClickListener(UnitConvertFragment$$ViewBinder binder, UnitConvertFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onTvWeightClick();
    }
}
