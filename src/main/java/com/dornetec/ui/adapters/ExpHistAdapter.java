/*
 * Lists saved parcel queries in a RecyclerView and reports row clicks. onBindViewHolder fills a
 * row's company, number, latest info and last time from the ExpHist at that position. It also
 * gives the row a fresh click listener from ExpHistClickListener.create. onHistItemClick passes a
 * click on to the adapter's onItemClickListener, and clearItems empties the list so the view shows
 * no rows.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.db.dao.ExpHist;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 查询记录的适配器
 */
public final class ExpHistAdapter extends BaseItemAdapter {

    private List<ExpHist> hists = new ArrayList<>();

    public ExpHistAdapter(List<ExpHist> listItems) {
        this.hists.addAll(listItems);
    }

    //点击条目时通知监听器
    static void onHistItemClick(ExpHistAdapter adapter, ViewHolder holder, int position, View view) {
        // When no listener is set, the click is dropped.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public void clearItems() {
        this.hists.clear();
        // notifyDataSetChanged makes the RecyclerView read getItemCount again, which now returns
        // 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The listener is replaced on every bind, so a recycled holder reports the position it was
        // most recently bound to.
        h.itemView.setOnClickListener(ExpHistClickListener.create(this,h,position));
        ExpHist e = hists.get(position);

        h.mTvCompany.setText(e.getCompanyName());
        h.mTvNumber.setText(e.getExpressNumber());
        h.mTvInfo.setText(e.getCurrentInfo());
        h.mTvTime.setText(e.getLastTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_exp_history, null);
        // The row is inflated without a parent, so its width and height are set explicitly here.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_exp_hist_tv_company)
        TextView mTvCompany;
        @Bind(R.id.item_exp_hist_tv_num)
        TextView mTvNumber;
        @Bind(R.id.item_exp_hist_info)
        TextView mTvInfo;
        @Bind(R.id.item_exp_hist_tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
