/*
 * Lists the tools the data action reports as shown and lets the user toggle each one's
 * subscription. The list is read once in the constructor. Each bind attaches a listener built from
 * that row's tool and mirrors the tool's sub flag in the checkbox. A toggle writes the tool back
 * through the same data action and then redraws.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.pocketlife.R;

import java.util.List;

/**
 * Home subscriptions: one row per tool that can be a home card, checked while it is subscribed. A
 * tap flips the tool's sub flag and stores it, so the home list follows.
 */
public final class SubAdapter extends BaseItemAdapter<SubAdapter.ViewHolder> {
    private ToolDataAction toolDataAction;
    private List<ToolData> tools;

    public SubAdapter(Context context) {
        toolDataAction = new ToolDataAction(context);
        // Fetched only here; no other method reloads the list.
        tools = toolDataAction.getShownTools();
    }

    void onItemClick(ToolData data, View view) {
        // When data is the object taken from the list, flipping it in place lets the next bind
        // read the new value without a reload.
        data.setSub(!data.getSub());
        toolDataAction.updateTool(data);
        // Redraws every row so the checkbox shows the flipped flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ToolData tool = tools.get(position);
        holder.itemView.setOnClickListener(SubToolClickListener.create(this, tool));
        holder.mTvName.setText(tool.getName());
        holder.mCbSub.setChecked(tool.getSub());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_subscribe, null);
        // Inflating without a parent drops the root's layout params, so full width and wrapped
        // height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_subscribe_tv_name)
        TextView mTvName;
        @Bind(R.id.item_subscribe_cb)
        CheckBox mCbSub;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
