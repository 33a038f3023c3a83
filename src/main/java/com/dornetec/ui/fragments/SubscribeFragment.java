/*
 * Shows the subscription list. initViews titles the host CommonActivity and sets up the
 * RecyclerView with a vertical linear layout, a divider inset by the normal margin, and a
 * SubAdapter. onResume and onPause mark the start and end of the page for Umeng analytics under
 * the fragment's tag.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.SubAdapter;
import com.dornetec.ui.widget.LinearItemDivider;
import android.support.v7.widget.LinearLayoutManager;

public class SubscribeFragment extends BaseFragment {

    @Bind(R.id.subscribe_rv)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    protected void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.subscribe_title);
        LinearItemDivider divider = new LinearItemDivider(activity);
        divider.setMargin(getNormalMargin(R.dimen.margin_normal));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(new SubAdapter(activity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, using the same tag so that Umeng can match the
        // page's start with its end.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}
