/*
 * Shows the software management screen. initViews titles the host activity, fills the view pager
 * with a SoftwareManagePagerAdapter built on the child fragment manager, and links the sliding tab
 * strip to the pager with a custom tab layout. The host activity must be a CommonActivity, or the
 * cast in initViews fails.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.SlidingTabLayout;

public class SoftwareManageFragment extends BaseFragment {

    @Bind(R.id.software_view_pager)
    ViewPager mViewPager;

    @Bind(R.id.software_stl)
    SlidingTabLayout mSlidingTab;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tools_software_manage;
    }

    @Override
    protected void initViews() {
        ((CommonActivity) activity).setTitle(getString(R.string.mobile_soft_ware));
        mViewPager.setAdapter(new SoftwareManagePagerAdapter(this, getChildFragmentManager()));
        // Converts a 4dp gap between pages into pixels for the current screen density, e.g. 8 px
        // on a screen with density 2.
        mViewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setCustomTabView(R.layout.layout_tab_title, 0);
        mSlidingTab.setViewPager(mViewPager);
        // Every tab gets the same primary cyan indicator, and the dividers are made invisible by
        // giving them a transparent color.
        mSlidingTab.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getColorCompat(R.color.primary_cyan);
            }

            @Override
            public int getDividerColor(int position) {
                return Color.TRANSPARENT;
            }
        });
    }

}
