package com.dornetec.ui.fragments;

import com.dornetec.pocketlife.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Children's size tables (clothes by height, shoes by foot length); the tables are the layout's.
 */
public class ChildrenFragment extends BaseFragment {

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_children_garments;
    }

    @Override
    protected final void initViews() {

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
