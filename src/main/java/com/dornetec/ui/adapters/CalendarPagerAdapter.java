/*
 * Supplies a two-page fragment pager whose page count and tab titles both come from the static
 * titles array.
 */
package com.dornetec.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dornetec.ui.fragments.DatePickerFragment;

public final class CalendarPagerAdapter extends FragmentPagerAdapter {

    private static String[] titles = new String[]{"公历", "农历"};

    public CalendarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new DatePickerFragment for the page index, matching the title at the
        // same index.
        return DatePickerFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
