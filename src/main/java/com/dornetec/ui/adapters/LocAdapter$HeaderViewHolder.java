package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Header row for a section title of the city list.
 */
public final class LocAdapter$HeaderViewHolder extends RecyclerView$ViewHolder {
    @Bind(R.id.item_loc_header)
    TextView mTvHeader;

    public LocAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
