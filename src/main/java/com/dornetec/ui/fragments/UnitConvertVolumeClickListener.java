/*
 * Click listener for the volume tab; its doClick forwards every click it receives to
 * UnitConvertFragment.onTvVolumeClick.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UnitConvertVolumeClickListener extends DebouncingOnClickListener {
    /**
     * Kept for the listener's lifetime; the binder argument is never stored.
     */
    private UnitConvertFragment fragment;

    UnitConvertVolumeClickListener(UnitConvertFragment$$ViewBinder binder, UnitConvertFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onTvVolumeClick();
    }
}
