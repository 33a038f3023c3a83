/*
 * Forwards each click to TicketDetailAdapter.onItemClick with the position given to create and the
 * clicked view; create is the only way to build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Marks a showing as the chosen one when its row is clicked.
 */
final class TicketPositionClickListener implements View.OnClickListener {
    private final TicketDetailAdapter adapter;
    /**
     * Captured at creation and final, so the position reported is the one the row had when bound.
     */
    private final int position;

    private TicketPositionClickListener(TicketDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(TicketDetailAdapter adapter, int position) {
        return new TicketPositionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }
}
