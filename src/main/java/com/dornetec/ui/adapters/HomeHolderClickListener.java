/*
 * Keeps the home adapter, the card's holder and its position from create and forwards them, with
 * the clicked view, to HomeAdapter.onItemClick on each click; create is the only way to build one.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a click on a home card to the adapter's item click listener.
 */
final class HomeHolderClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Typed as the general RecyclerView.ViewHolder, so one listener class serves cards of any
     * holder type.
     */
    private final RecyclerView.ViewHolder holder;
    private final int position;

    private HomeHolderClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        return new HomeHolderClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(holder, position, v);
    }
}
