/*
 * Shows a given list of Ticket.Detail entries as cells and keeps one selected position for
 * highlighting. Each bind attaches two listeners: one made from the cell's position goes on the
 * cell, and one made from its detail goes on the price and calls onPriceClick. onItemClick stores
 * a position and redraws. Binding colors time and hall cyan only at the stored position and gray
 * everywhere else.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.pojo.Ticket;
import com.dornetec.pocketlife.R;

import java.util.List;

/**
 * One cinema's showings: start time, hall and price each. Tapping a showing marks it as the chosen
 * one; tapping its price tells its time, hall and price.
 */
public final class TicketDetailAdapter extends BaseItemAdapter {

    private Context context;
    /**
     * The caller's list is kept as given, not copied.
     */
    private List<Ticket.Detail> details;
    /**
     * -1 matches no position, so no cell is highlighted until one is picked.
     */
    private int selectedPosition = -1;

    public TicketDetailAdapter(Context context, List<Ticket.Detail> details) {
        this.context = context;
        this.details = details;
    }

    void onPriceClick(Ticket.Detail detail, View view) {
        Toast.makeText(context, context.getString(R.string.ticket_detail_info, detail.getTime(),
                detail.getHall(), detail.getPrice()), Toast.LENGTH_SHORT).show();
    }

    void onItemClick(int position, View view) {
        selectedPosition = position;
        // Every row is rebound, so the previously selected cell goes back to gray as the new one
        // turns cyan.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Ticket.Detail detail = details.get(position);
        h.itemView.setOnClickListener(TicketPositionClickListener.create(this, position));
        // The price has its own listener, so a tap on it is handled there instead of by the cell's
        // listener.
        h.mTvPrice.setOnClickListener(TicketPriceClickListener.create(this, detail));
        int color = getColor(context, position == selectedPosition ? R.color.primary_cyan : R.color.text_primary_gray);
        h.mTvTime.setTextColor(color);
        h.mTvHall.setTextColor(color);
        h.mTvTime.setText(detail.getTime());
        h.mTvHall.setText(detail.getHall());
        h.mTvPrice.setText(detail.getPrice());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_ticket_detail, null);
        // Width wraps content so cells sit side by side in the horizontal list TicketAdapter sets
        // up.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_ticket_detail_tv_time)
        TextView mTvTime;
        @Bind(R.id.item_ticket_detail_tv_hall)
        TextView mTvHall;
        @Bind(R.id.item_ticket_detail_tv_price)
        TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
