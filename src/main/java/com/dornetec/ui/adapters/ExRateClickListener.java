/*
 * Stores the adapter, holder and position given to create and forwards them with the clicked view
 * to ExRateAdapter.onItemHolderClick on every click; only create can build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on a currency row to the adapter's item click listener.
 */
final class ExRateClickListener implements View.OnClickListener {
    private final ExRateAdapter adapter;
    private final ExRateAdapter.ViewHodler holder;
    /**
     * Fixed at creation and never changed, so it reflects the row's position when the listener was
     * attached.
     */
    private final int position;

    private ExRateClickListener(ExRateAdapter adapter, ExRateAdapter.ViewHodler holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(ExRateAdapter adapter, ExRateAdapter.ViewHodler holder, int position) {
        return new ExRateClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        ExRateAdapter.onItemHolderClick(adapter, holder, position, v);
    }
}
