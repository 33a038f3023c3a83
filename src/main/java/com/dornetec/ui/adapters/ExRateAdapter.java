/*
 * Converts one amount from a chosen base currency into every listed currency, one row per
 * ExchangeRate. The adapter keeps its own copy of the rates plus the current base rate and amount.
 * setAmount, selectRate and setRates change that state, and onBindViewHolder recomputes each row's
 * result from it, adds a flag by position and attaches a click listener that reports back through
 * onItemHolderClick.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.db.dao.ExchangeRate;
import com.dornetec.pocketlife.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 汇率计算器
 */
public final class ExRateAdapter extends BaseItemAdapter {
    private static final int[] flagIds = {R.drawable.ic_cny, R.drawable.ic_usd, R.drawable
            .ic_eur, R.drawable.ic_gbp, R.drawable.ic_krw, R.drawable.ic_jpy, R.drawable
            .ic_hkd, R.drawable.ic_mop, R.drawable.ic_cad, R.drawable.ic_aud, R.drawable
            .ic_sgd, R.drawable.ic_nok, R.drawable.ic_sek, R.drawable.ic_thb, R.drawable
            .ic_nzd, R.drawable.ic_chf, R.drawable.ic_php, R.drawable.ic_dkk};
    private List<ExchangeRate> rates    = new ArrayList<>();
    private float              baseRate;
    private float              amount;
    private DecimalFormat      formatter;

    /**
     * The list must be non-empty, since its first rate becomes the initial base; the entries are
     * copied into an owned list, so later edits to the caller's list do not show.
     */
    public ExRateAdapter(List<ExchangeRate> rates) {
        this.rates.addAll(rates);
        this.formatter = new DecimalFormat("0.00000");
        this.baseRate = rates.get(0).getRate();
        amount = 1f;
    }

    // forwards an item click to the registered listener, if any
    static void onItemHolderClick(ExRateAdapter adapter, ExRateAdapter.ViewHodler holder, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public void setAmount(float amount) {
        this.amount = amount;
        this.notifyDataSetChanged();
    }

    /**
     * Positions outside the list are ignored; this only changes the base and does not notify, so
     * rows show it after the next redraw, for example from setAmount.
     */
    public void selectRate(int position) {
        if (rates.size() > position) {
            this.baseRate = rates.get(position).getRate();
        }
    }

    public void setRates(List<ExchangeRate> rates) {
        this.rates.clear();
        this.rates.addAll(rates);
        this.notifyDataSetChanged();
    }

    /**
     * Returns an empty string for a position past the end.
     */
    public String getCurName(int position) {
        return rates.size() > position ? rates.get(position).getCurname() : "";
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExRateAdapter.ViewHodler viewHolder = (ExRateAdapter.ViewHodler) holder;
        viewHolder.itemView.setOnClickListener(ExRateClickListener.create(this, viewHolder, position));
        ExchangeRate exchangeRate = this.rates.get(position);
        viewHolder.mTvCurrency.setText(exchangeRate.getCurrency());
        viewHolder.mTvCurName.setText(exchangeRate.getCurname());
        // Example: base rate 1, row rate 6.5 and amount 10 give 1 / 6.5 * 10 = 1.538461...,
        // printed as 1.53846 by the five-decimal formatter.
        viewHolder.mTvResult.setText(formatter.format(this.baseRate / exchangeRate
                .getRate() * this.amount));
        // Flags are picked by row index, so rates must follow flagIds' order and have at most its
        // 18 entries.
        viewHolder.mIvCountry.setImageResource(flagIds[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_ex_rate, null);
        return new ExRateAdapter.ViewHodler(view);
    }

    public static final class ViewHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.item_ex_rate_iv) ImageView mIvCountry;
            @Bind(R.id.item_ex_rate_tv_currency) TextView mTvCurrency;
            @Bind(R.id.item_ex_rate_tv_cur_name) TextView mTvCurName;
            @Bind(R.id.item_ex_rate_et_result) TextView   mTvResult;

            public ViewHodler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
    }
}
