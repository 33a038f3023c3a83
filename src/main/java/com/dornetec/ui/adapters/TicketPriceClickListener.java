package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.pojo.Ticket;

/**
 * Tells the time, hall and price of a showing when its price is clicked.
 */
final class TicketPriceClickListener implements View.OnClickListener {
    private final TicketDetailAdapter adapter;
    /**
     * The detail is captured when the listener is made, so each row reports its own entry.
     */
    private final Ticket.Detail detail;

    private TicketPriceClickListener(TicketDetailAdapter adapter, Ticket.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public static View.OnClickListener create(TicketDetailAdapter adapter, Ticket.Detail detail) {
        return new TicketPriceClickListener(adapter, detail);
    }

    @Override
    public void onClick(View v) {
        // Passes the detail and the clicked view to the adapter's handler.
        adapter.onPriceClick(detail, v);
    }
}
