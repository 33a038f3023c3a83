/*
 * Keeps the adapter, row holder and position given to create and hands them, with the clicked
 * view, to ComNumAdapter.onItemClicked on each click; create is the only way to build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on a common-number row to the adapter's item click listener.
 */
final class ComNumClickListener implements View.OnClickListener {
    private final ComNumAdapter adapter;
    private final ComNumAdapter.ViewHolder holder;
    /**
     * Captured at creation and final, so it names the row position at the time the listener was
     * attached.
     */
    private final int position;

    private ComNumClickListener(ComNumAdapter adapter, ComNumAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(ComNumAdapter adapter, ComNumAdapter.ViewHolder holder, int position) {
        return new ComNumClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        ComNumAdapter.onItemClicked(adapter, holder, position, v);
    }
}
