/*
 * Shows three tool groups in one RecyclerView list, each led by a header row with a name and an
 * icon, followed by one title row per tool. The constructor flattens the groups into a single list
 * with a placeholder before each group. Arithmetic on the group sizes then separates headers from
 * tools when choosing the view type, binding rows and picking icons. Holders get their TextViews
 * through ButterKnife.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.models.db.dao.ToolData;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public final class ToolsAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ToolData> commonTools = new ArrayList<>();
    private List<ToolData> lifeTools = new ArrayList<>();
    private List<ToolData> networkTools = new ArrayList<>();

    /**
     * Flattened rows in order: header, common tools, header, life tools, header, network tools;
     * getItem and getItemCount read from it.
     */
    private List<ToolData> items = new ArrayList<>();

    public ToolsAdapter(Context context, List<ToolData> commonList,
                        List<ToolData> lifeList, List<ToolData> networkList) {

        this.context = context;
        // Copied into this adapter's own lists, so the sizes used to find header positions stay
        // fixed even if the caller's lists change later.
        this.commonTools.addAll(commonList);
        this.lifeTools.addAll(lifeList);
        this.networkTools.addAll(networkList);

        // Each group is preceded by a placeholder entry shown as its header
        items.add(new ToolData(-1, -1, "常用工具", 1, false, false));
        items.addAll(commonTools);
        items.add(new ToolData(-1, -1, "生活工具", 1, false, false));
        items.addAll(lifeTools);
        items.add(new ToolData(-1, -1, "网络工具", 1, false, false));
        items.addAll(networkTools);

    }

    public final ToolData getItem(int position) {
        return items.get(position);
    }

    /**
     * Headers sit at 0, commonSize + 1 and commonSize + lifeSize + 2; with 3 common tools and 2
     * life tools that gives positions 0, 4 and 7.
     */
    public final boolean isHeader(int position) {
        return position == 0 || position == commonTools.size() + 1 || position == commonTools.size() + lifeTools.size() + 2;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 marks a header and type 2 a tool row, using the same positions as isHeader;
        // onCreateViewHolder relies on these two values.
        if (position == 0 || position == commonTools.size() + 1 || position == commonTools.size() + lifeTools.size() + 2) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).mTvHeader.setText(items.get(position).getName());
            Drawable drawable;
            // The else branch covers the third header, the network group, since only header
            // positions reach this code.
            if (position == 0) {
                drawable = getIcon(R.drawable.ic_common_tools);
            } else if (position == commonTools.size() + 1) {
                drawable = getIcon(R.drawable.ic_life_tools);
            } else {
                drawable = getIcon(R.drawable.ic_net_tools);
            }
            ((HeaderViewHolder) holder).mTvHeader.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.padding_smaller));
            ((HeaderViewHolder) holder).mTvHeader.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTvTitle.setText(items.get(position).getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_tools_header, null));
        } else {
            return new TitleViewHolder(View.inflate(parent.getContext(), R.layout.item_tools_title, null));
        }
    }

    private Drawable getIcon(int id) {
        // Context.getDrawable is only available from API 21, so older devices go through
        // Resources.getDrawable instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? context.getDrawable(id) : context.getResources().getDrawable(id);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by ToolsAdapter$HeaderViewHolder$$ViewBinder when ButterKnife.bind runs in the
         * constructor.
         */
        @Bind(R.id.item_tools_tv_header)
        TextView mTvHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by ToolsAdapter$TitleViewHolder$$ViewBinder when ButterKnife.bind runs in the
         * constructor.
         */
        @Bind(R.id.item_tools_tv_title)
        TextView mTvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
