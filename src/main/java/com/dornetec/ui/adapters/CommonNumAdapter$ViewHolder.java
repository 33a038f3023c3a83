package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * Holds the name and number text views of one common-number row, bound by id at construction.
 */
public final class CommonNumAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_com_num_tv_name) TextView mTvName;
    @Bind(R.id.item_com_num_tv_num) TextView  mTvNum;

    public CommonNumAdapter$ViewHolder(View itemView) {
      super(itemView);
      // Binding here means the fields are set before any bind call reads them.
      ButterKnife.bind(this, itemView);
    }
}
