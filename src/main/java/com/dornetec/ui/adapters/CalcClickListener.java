/*
 * Keeps the adapter, row holder and position given to create and passes them, with the clicked
 * view, to CalcAdapter.onItemClicked on every click; the private constructor leaves create as the
 * only way to build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on a calculator key to the adapter's item click listener.
 */
final class CalcClickListener implements View.OnClickListener {
    private final CalcAdapter adapter;
    private final CalcAdapter.ViewHolder holder;
    /**
     * Fixed when the listener is made and never updated, so a rebound row needs a new listener.
     */
    private final int position;

    private CalcClickListener(CalcAdapter adapter, CalcAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(CalcAdapter adapter, CalcAdapter.ViewHolder holder, int position) {
        return new CalcClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        CalcAdapter.onItemClicked(adapter, holder, position, v);
    }
}
