/*
 * Shows an array of strings as single-line rows. All rows share one text gravity, which centerText
 * changes for the whole list. Each bind attaches a new SimpleItemClickListener with the holder and
 * position. That listener calls onItemClick, which reports the row view and position to the
 * inherited listener.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * One line of text per item; a tap reports the row and its position to the item click listener.
 */
public final class SimpleAdapter extends BaseItemAdapter {

    /**
     * The array reference is kept, not copied, so edits to its elements show only after the rows
     * are rebound.
     */
    private String[] items;
    /**
     * By default the text starts at the leading edge and is centered vertically.
     */
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    public SimpleAdapter(String[] items) {
        this.items = items;
    }

    /**
     * Sets the gravity of every row's text, e.g. Gravity.CENTER.
     */
    public void centerText(int gravity) {
        // notifyDataSetChanged rebinds every row so visible rows pick up the new gravity.
        this.gravity = gravity;
        notifyDataSetChanged();
    }

    /**
     * Reports the row view and the position captured at bind time, or does nothing when no
     * listener is set.
     */
    void onItemClick(ViewHolder holder, int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.itemView.setOnClickListener(SimpleItemClickListener.create(this, h, position));
        // Gravity is set on every bind because a recycled row may have been bound under an older
        // value.
        h.mTvText.setGravity(gravity);
        h.mTvText.setText(items[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_simple, null);
        // RecyclerView.LayoutParams are set by hand because the view was inflated without a
        // parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_simple_tv)
        TextView mTvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
