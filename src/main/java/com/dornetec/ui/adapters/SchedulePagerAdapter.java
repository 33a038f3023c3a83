/*
 * Supplies two ScheduleListFragment pages, titled from the titles array, for a ViewPager.
 */
package com.dornetec.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dornetec.ui.fragments.ScheduleListFragment;

public final class SchedulePagerAdapter extends FragmentPagerAdapter {

  private static String[] titles = new String[] { "待办", "已办" };

  public SchedulePagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    // The count is fixed at 2, and it must match the length of titles because getPageTitle indexes
    // that array directly.
    return 2;
  }

  @Override
  public Fragment getItem(int position) {
    // The page index is passed so each fragment knows which of the two lists it shows.
    return ScheduleListFragment.newInstance(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
