package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * One currency row: flag, code, name and converted amount.
 */
public final class ExRateAdapter$ViewHodler extends RecyclerView.ViewHolder {
        @Bind(R.id.item_ex_rate_iv) ImageView mIvCountry;
        @Bind(R.id.item_ex_rate_tv_currency) TextView mTvCurrency;
        @Bind(R.id.item_ex_rate_tv_cur_name) TextView mTvCurName;
        @Bind(R.id.item_ex_rate_et_result) TextView   mTvResult;

        public ExRateAdapter$ViewHodler(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before the adapter's bind reads them.
            ButterKnife.bind(this, itemView);
        }
}
