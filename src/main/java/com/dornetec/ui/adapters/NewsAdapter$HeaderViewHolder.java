package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for the picture header shown at row 0.
 */
public final class NewsAdapter$HeaderViewHolder extends RecyclerView$ViewHolder {
    @Bind(R.id.item_news_iv_image)
    ImageView mIvImage;
    @Bind(R.id.item_news_tv_desc)
    TextView mTvDesc;

    public NewsAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
