/*
 * Shows one row per Ticket from its own list, with a horizontal list of that cinema's details
 * nested in each row. The constructor copies the given list, and setTickets replaces the contents
 * and redraws. onCreateViewHolder gives each row's inner list a horizontal layout manager once.
 * onBindViewHolder fills the texts and hands the inner list a new TicketDetailAdapter for the
 * bound ticket.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.pojo.Ticket;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cinemas showing the movie: name, distance and address, with the cinema's showings in a row
 * below.
 */
public final class TicketAdapter extends BaseItemAdapter {

    private Context context;
    /**
     * Owned copy: changes to a caller's list show only after setTickets is called.
     */
    private List<Ticket> tickets = new ArrayList<>();

    public TicketAdapter(Context context, List<Ticket> tickets) {
        this.context = context;
        this.tickets.addAll(tickets);
    }

    /**
     * Replaces the shown cinemas, e.g. with those of one area.
     */
    public void setTickets(List<Ticket> tickets) {
        this.tickets.clear();
        this.tickets.addAll(tickets);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter is used without a holder type, so the holder is cast to this class's
        // own.
        ViewHolder h = (ViewHolder) holder;
        Ticket ticket = tickets.get(position);
        h.mTvName.setText(ticket.getName());
        h.mTvDistance.setText(context.getString(R.string.ticket_distance, ticket.getDistance()));
        h.mTvAddress.setText(ticket.getAddress());
        // A null detail list becomes an empty one, so the inner list shows no showings instead of
        // failing on size.
        List<Ticket.Detail> details = ticket.getDetails() != null ? ticket.getDetails() : new ArrayList<Ticket.Detail>();
        // A fresh inner adapter on each bind means a showing picked in a row is forgotten when
        // that row is bound again.
        h.mRvDetail.setAdapter(new TicketDetailAdapter(context, details));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_ticket, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(view);
        // Set once per holder, because holders are reused across positions while the manager stays
        // attached.
        holder.mRvDetail.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return holder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_ticket_tv_name)
        TextView mTvName;
        @Bind(R.id.item_ticket_tv_distance)
        TextView mTvDistance;
        @Bind(R.id.item_ticket_tv_address)
        TextView mTvAddress;
        @Bind(R.id.item_ticket_rv_detail)
        RecyclerView mRvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
