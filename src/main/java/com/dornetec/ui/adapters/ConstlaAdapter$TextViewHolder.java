/*
 * Holds the title and value views of a two-text row; the constructor has ButterKnife fill both
 * annotated fields from the row view, so they are ready before binding.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public final class ConstlaAdapter$TextViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_constla_text_tv_title) TextView mTvTitle;
        @Bind(R.id.item_constla_text_tv_value) TextView mTvValue;

        public ConstlaAdapter$TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
}
