/*
 * Sets up the auto-start management screen. The layout holds a sliding tab strip above a view
 * pager. initViews sets the activity title, gives the pager a tab adapter that uses this
 * fragment's child fragment manager, and sets a small page gap. It then ties the tab strip to the
 * pager with a custom tab view and a fixed color scheme.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.SlidingTabLayout;

public class AutoStartManageFragment extends BaseFragment {

    @Bind(R.id.auto_start_stl)
    SlidingTabLayout mSlidingTab;
    @Bind(R.id.auto_start_view_pager)
    ViewPager mViewPager;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tools_autostart_manage;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitle(getString(R.string.mobile_auto_start));

        AutoStartPagerAdapter adapter = new AutoStartPagerAdapter(this, getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // Converts 4 dp to whole pixels for the current screen density, e.g. 4 × 2.0 = 8 px on a
        // density-2.0 screen.
        int pagerMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        mViewPager.setPageMargin(pagerMargin);
        mSlidingTab.setViewPager(mViewPager);
        // The custom tab view uses layout_tab_title, and the tab strip is handed the pager again
        // after it is set.
        mSlidingTab.setCustomTabView(R.layout.layout_tab_title, 0);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Every tab position gets the same cyan indicator.
                return getColorCompat(R.color.primary_cyan);
            }

            @Override
            public int getDividerColor(int position) {
                // A transparent divider color keeps dividers between tabs from showing.
                return Color.TRANSPARENT;
            }
        });
    }

}
