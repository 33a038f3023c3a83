package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for one article title row.
 */
public final class NewsAdapter$TextViewHolder extends RecyclerView$ViewHolder {
    @Bind(R.id.item_news_tv_title)
    TextView mTvTitle;

    public NewsAdapter$TextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
