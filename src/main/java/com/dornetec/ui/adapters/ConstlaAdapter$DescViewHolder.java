/*
 * Holds the image, title and content views of a description row; the constructor asks ButterKnife
 * to fill the three annotated fields from the row view, so they are usable as soon as it returns.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public final class ConstlaAdapter$DescViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_constla_desc_iv) ImageView mImage;
        @Bind(R.id.item_constla_desc_tv_title) TextView    mTvTitle;
        @Bind(R.id.item_constla_desc_tv_content) TextView mTvContent;

        public ConstlaAdapter$DescViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
}
