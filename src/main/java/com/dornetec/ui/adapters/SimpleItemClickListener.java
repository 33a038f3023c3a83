/*
 * Keeps the adapter, holder and position from create and forwards them, with the clicked view, to
 * SimpleAdapter.onItemClick on each click; the constructor is private, so create is the only entry
 * point.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on a text row to the adapter's item click listener.
 */
final class SimpleItemClickListener implements View.OnClickListener {
    private final SimpleAdapter adapter;
    private final SimpleAdapter.ViewHolder holder;
    /**
     * Set once, so a recycled row must get a new listener to report the position it now shows.
     */
    private final int position;

    private SimpleItemClickListener(SimpleAdapter adapter, SimpleAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(SimpleAdapter adapter, SimpleAdapter.ViewHolder holder, int position) {
        return new SimpleItemClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(holder, position, v);
    }
}
