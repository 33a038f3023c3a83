/*
 * Shows the constellation titles in a three-column grid of centered cells. Tapping a cell stores
 * its position and puts ConstlaFragment into the tools detail container in place of this list.
 * initViews uses mRecyclerView, so it needs the binding to have run first. onResume and onPause
 * mark the start and end of the page for analytics, using the fragment's tag.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import com.common.prefs.PrefsHelper;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.SimpleAdapter;
import com.umeng.analytics.MobclickAgent;

/**
 * The twelve signs; the one tapped is kept in prefs ("constellation") and its horoscope shown.
 */
public class ConstlaListFragment extends BaseFragment {
    @Bind(R.id.constla_list_rv)
    RecyclerView mRecyclerView;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_constla_list;
    }

    @Override
    protected final void initViews() {
        ((ToolsDetailActivity) activity).setTitleRes(R.string.constla_choose);
        SimpleAdapter adapter = new SimpleAdapter(DxApi.CONSTELLATION_TITLES);
        adapter.centerText(Gravity.CENTER);
        adapter.setOnItemClickListener(ConstlaListItemClickListener.create(this));
        // The span count of 3 sets the grid: position 0 is the first cell of row one and position
        // 4 is the middle cell of row two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecyclerView.setAdapter(adapter);
    }

    void onConstlaItemClick(View view, int position) {
        // The position is written before the fragment is replaced, and it is stored as a plain int
        // under the "constellation" key.
        PrefsHelper.getInstance(activity).getPreferences().putInt("constellation", position);
        replaceFragment(R.id.tools_detail_container, new ConstlaFragment());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}
