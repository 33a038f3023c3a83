/*
 * Shows a list of name and number pairs in a RecyclerView, one row per CommonNum.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder whose ButterKnife fields are
 * filled at construction. onBindViewHolder then writes the entry at that position into the two
 * text views and attaches a fresh click listener built from the adapter, the holder and the
 * position.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.db.extdao.CommonNum;
import com.dornetec.pocketlife.R;

import java.util.List;

public final class CommonNumAdapter extends RecyclerView.Adapter {
    private List<CommonNum> nums;

    public CommonNumAdapter(List<CommonNum> nums) {
        // The list is kept by reference, not copied, so later edits by the caller change what rows
        // show once they are rebound.
        this.nums = nums;
    }

    /**
     * 点击事件
     */
    static void onItemHolderClick(CommonNumAdapter adapter, CommonNumAdapter.ViewHolder holder, int position,
                                  View view) {
        // item clicks trigger no action
    }

    @Override
    public int getItemCount() {
        // Every row comes from the list given to the constructor.
        return nums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonNumAdapter.ViewHolder viewHolder = (CommonNumAdapter.ViewHolder) holder;
        // The listener is replaced on every bind because it captures the position.
        viewHolder.itemView.setOnClickListener(CommonNumClickListener.create(this, viewHolder, position));
        CommonNum commonNum = nums.get(position);
        viewHolder.mTvName.setText(commonNum.getNumName());
        viewHolder.mTvNum.setText(commonNum.getNumber());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_common_num, null);
        return new CommonNumAdapter.ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_com_num_tv_name) TextView mTvName;
        @Bind(R.id.item_com_num_tv_num) TextView  mTvNum;

        public ViewHolder(View itemView) {
          super(itemView);
          ButterKnife.bind(this, itemView);
        }
    }
}
