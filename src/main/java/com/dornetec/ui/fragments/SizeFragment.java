/*
 * Shows a size chart as three child fragments in a pager, with a sliding tab strip above it, and
 * closes the hosting activity when the toolbar home button is pressed. initViews relies on the
 * bound views and sets the activity title, so the host must be a ToolsDetailActivity or the cast
 * fails. The pager gets its adapter before the tab strip is attached to it.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ClothingPagerAdapter;
import com.dornetec.ui.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SizeFragment extends BaseFragment {
    @Bind(R.id.sliding_tabs) SlidingTabLayout mSlidingTabLayout;
    @Bind(R.id.viewpager) ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_size_chart;
    }

    @Override protected void initViews() {
        setHasOptionsMenu(true);
        ((ToolsDetailActivity) activity).setTitleRes(R.string.size_chart_title);

        // List order sets page and tab order: female, male, children.
        fragments.add(new FemaleFragment());
        fragments.add(new MaleFragment());
        fragments.add(new ChildrenFragment());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        mViewPager.setAdapter(
                new ClothingPagerAdapter(getChildFragmentManager(), getActivity(), fragments));

        mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_title, 0);

        // Set a custom color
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

        // Done last so the custom tab view and colorizer are already set when the strip takes its
        // tabs from the pager.
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
        }
        // The super result is returned even after finishing on home.
        return super.onOptionsItemSelected(item);
    }
}
