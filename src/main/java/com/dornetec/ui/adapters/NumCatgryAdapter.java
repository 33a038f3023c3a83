/*
 * Lists number categories, one name per row. Each bind creates a CategoryClickListener with the
 * holder and its current position. That listener calls back into the static onItemViewClick.
 * onItemViewClick passes the row view and position to the item click listener inherited from
 * BaseItemAdapter. Callers map a reported position to its NumCategory through getItem.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.db.extdao.NumCategory;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of common numbers, one row each with the category name.
 */
public final class NumCatgryAdapter extends BaseItemAdapter<NumCatgryAdapter.ViewHolder> {
    /**
     * Filled once from the constructor argument. No method here changes it afterwards.
     */
    private List<NumCategory> items = new ArrayList<>();

    public NumCatgryAdapter(List<NumCategory> categories) {
        items.addAll(categories);
    }

    /**
     * The row view, not the clicked view, is reported, along with the position captured at bind
     * time. Nothing happens if no listener is set.
     */
    static void onItemViewClick(NumCatgryAdapter adapter, ViewHolder holder, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    /**
     * Lets the listener's owner turn a reported position back into its category. It throws for an
     * index outside the list.
     */
    public NumCategory getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_num_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener is made on every bind, so a recycled holder reports the position of its
        // latest bind.
        holder.itemView.setOnClickListener(CategoryClickListener.create(this, holder, position));
        holder.mTvName.setText(items.get(position).getTypeName());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_num_catgry_tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
