/*
 * Holds the title text and StarBar of one star-rating row; ButterKnife fills both annotated fields
 * from the row view inside the constructor, before the adapter binds any data.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.StarBar;

public final class ConstlaAdapter$StarViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_constla_tv_fortune) TextView mTvFortune;
        @Bind(R.id.item_constla_star_bar) StarBar mStarBar;

        public ConstlaAdapter$StarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
}
