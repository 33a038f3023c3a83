/*
 * Shows goods in two swipeable tabs. initViews builds the page list with GoodsRealFragment first
 * and GoodsVirtualFragment second. It hands the list to a GoodsPagerAdapter on the child fragment
 * manager, styles the tab strip, and finally links the strip to the pager.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.GoodsPagerAdapter;
import com.dornetec.ui.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品分类（实物 / 虚拟）
 */
public class GoodsManageFragment extends BaseFragment {
    @Bind(R.id.goods_sliding_tabs)
    SlidingTabLayout mSlidingTabLayout;
    @Bind(R.id.goods_viewpager)
    ViewPager mViewPager;

    private List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_goods_manage;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_integral_store_goods_sort);

        tabFragments.add(new GoodsRealFragment());
        tabFragments.add(new GoodsVirtualFragment());
        // Pages are hosted through this fragment's child fragment manager.
        mViewPager.setAdapter(new GoodsPagerAdapter(getChildFragmentManager(), getActivity(), tabFragments));

        mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_title, 0);
        // Every tab gets the same cyan indicator. The divider color is fully transparent, so no
        // divider is visible.
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getColorCompat(R.color.primary_cyan);
            }

            @Override
            public int getDividerColor(int position) {
                return Color.TRANSPARENT;
            }
        });
        // Linked last, once the pager has its adapter and the strip has its tab view and
        // colorizer.
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    /**
     * Final, so subclasses keep BaseFragment's back handling.
     */
    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

}
