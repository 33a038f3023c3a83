/*
 * Lists common phone numbers in a RecyclerView. Each row shows a CommonNum's name and number. A
 * click is forwarded to the adapter's item listener with the row view and its position.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.models.db.extdao.CommonNum;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public final class ComNumAdapter extends BaseItemAdapter{
    /**
     * Private list filled once in the constructor. This class offers no way to add or remove
     * entries later.
     */
    private List<CommonNum> items = new ArrayList<>();

    /**
     * Copies the given entries, so later changes to the caller's list do not appear here. A null
     * list throws.
     */
    public ComNumAdapter(List<CommonNum> commonNums) {
        // 追加数据
        items.addAll(commonNums);
    }

    /**
     * Does nothing when no item listener is set. Otherwise it reports the holder's root view
     * rather than the clicked view.
     */
    static void onItemClicked(ComNumAdapter adapter, ViewHolder holder, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public final CommonNum getItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_common_num, null));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.itemView.setOnClickListener(ComNumClickListener.create(this, h, position));

        CommonNum commonNum = items.get(position);
        h.mTvName.setText(commonNum.getNumName());
        h.mTvNum.setText(commonNum.getNumber());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_com_num_tv_name)
        TextView mTvName;
        @Bind(R.id.item_com_num_tv_num)
        TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
