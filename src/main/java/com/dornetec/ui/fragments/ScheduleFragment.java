/*
 * Hosts the schedule pages: a ViewPager fed by SchedulePagerAdapter, with a SlidingTabLayout as
 * its tab strip. initViews sets the activity title, attaches the adapter, then links the tab strip
 * to the pager and sets its colours.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.SchedulePagerAdapter;
import com.dornetec.ui.widget.SlidingTabLayout;

public class ScheduleFragment extends BaseFragment {

    @Bind(R.id.schedule_view_pager) ViewPager mViewPager;
    @Bind(R.id.schedule_stl) SlidingTabLayout mSlidingTab;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.schedule_title);
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        SchedulePagerAdapter adapter = new SchedulePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mSlidingTab.setCustomTabView(R.layout.layout_tab_title, 0);
        mSlidingTab.setViewPager(mViewPager);
        // Every tab gets the same cyan indicator and a transparent divider.
        mSlidingTab.setCustomTabColorizer(new SlidingTabLayout.TabColorizer(){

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
