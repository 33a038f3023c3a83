package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.pojo.Ticket;

/**
 * Lambda support
 *
 */
final class TicketDetailClickListener implements View.OnClickListener {
    private final TicketDetailAdapter adapter;
    /**
     * The detail is captured when the listener is made, so each row reports its own entry.
     */
    private final Ticket.Detail detail;

    private TicketDetailClickListener(TicketDetailAdapter adapter, Ticket.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    public static View.OnClickListener create(TicketDetailAdapter adapter, Ticket.Detail detail) {
        return new TicketDetailClickListener(adapter, detail);
    }

    @Override
    public void onClick(View v) {
        // Passes the detail and the clicked view to the adapter's handler.
        adapter.onItemClick(detail, v);
    }
}
