/*
 * Keeps the adapter, holder and position given to create and, on each click, passes them with the
 * clicked view to ExpHistAdapter.onHistItemClick; create is the only way to build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on an express query history row to the adapter's item click listener.
 */
final class ExpHistClickListener implements View.OnClickListener {
    private final ExpHistAdapter adapter;
    private final ExpHistAdapter.ViewHolder holder;
    /**
     * Final and set once, so the listener always reports the position the row held when the
     * listener was created.
     */
    private final int position;

    private ExpHistClickListener(ExpHistAdapter adapter, ExpHistAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(ExpHistAdapter adapter, ExpHistAdapter.ViewHolder holder, int position) {
        return new ExpHistClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        ExpHistAdapter.onHistItemClick(adapter, holder, position, v);
    }
}
