/*
 * Passes adapter item clicks to the static ExRateFragment.onRateItemClick. It supplies the
 * fragment captured in create, because the static handler has no instance of its own.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;

final class ExRateItemClickListener implements AdapterItemClickListener {

    private final ExRateFragment fragment;

    private ExRateItemClickListener(ExRateFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterItemClickListener create(ExRateFragment fragment) {
        return new ExRateItemClickListener(fragment);
    }

    @Override
    public final void onItemClick(View view, int position) {
        ExRateFragment.onRateItemClick(fragment, view, position);
    }
}
