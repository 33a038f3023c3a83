package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Box row for a single city name, used both for the located city and for list cities.
 */
public final class LocAdapter$BoxViewHolder extends RecyclerView$ViewHolder {
    @Bind(R.id.item_loc_tv_box)
    TextView mTvCity;

    public LocAdapter$BoxViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
