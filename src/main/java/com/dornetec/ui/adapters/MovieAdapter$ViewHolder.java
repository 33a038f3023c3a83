package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for one movie row; fields are filled by the binder when the holder is created.
 */
public final class MovieAdapter$ViewHolder extends RecyclerView$ViewHolder {
    @Bind(R.id.item_movie_iv)
    ImageView mIvImage;

    @Bind(R.id.item_movie_tv_name)
    TextView mTvName;

    @Bind(R.id.item_movie_tv_score)
    TextView mTvScore;

    public MovieAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
