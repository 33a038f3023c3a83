/*
 * Shows a grid of common websites read from the comweb.json asset, each cell a name with an icon
 * above it. A click goes to the item listener with the clicked view and its position.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.CommonWeb;
import com.dornetec.pocketlife.R;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public final class ComWebAdapter extends BaseItemAdapter {
    /**
     * Icons are matched to entries by position, so ICONS[i] must belong to the i-th JSON entry.
     * With 12 icons, binding a 13th entry would throw.
     */
    private static final int[] ICONS = new int[]{R.drawable.ic_baidu, R.drawable.ic_meituan,
            R.drawable.ic_sina, R.drawable.ic_jingdong, R.drawable.ic_souhu, R.drawable.ic_top_news,
            R.drawable.ic_dianping, R.drawable.ic_58tc, R.drawable.ic_netease, R.drawable.ic_ganji,
            R.drawable.ic_aitao, R.drawable.ic_ctrip};
    private List<CommonWeb> webs;

    public ComWebAdapter(Context context) {
        // Parsed once per adapter into List<CommonWeb> through a Gson TypeToken. The entries and
        // their order come from the asset.
        webs = AppUtils.loadJsonAsset(context, "comweb.json", new TypeToken<List<CommonWeb>>() {
        }.getType());
    }

    /**
     * This passes the clicked view itself rather than a holder's root view. Nothing happens when
     * no listener is set.
     */
    static void onItemClicked(ComWebAdapter adapter, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, position);
        }
    }

    public final CommonWeb getItem(int position) {
        return webs.get(position);
    }

    @Override
    public final int getItemCount() {
        return webs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_common_web, null));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.itemView.setOnClickListener(ComWebClickListener.create(this, position));

        String name = webs.get(position).getName();
        int drawableId = ICONS[position];
        h.mTvName.setText(name);
        // Sets the icon as the top compound drawable; the 0 values mean no drawable on the other
        // sides.
        h.mTvName.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_com_net_tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
