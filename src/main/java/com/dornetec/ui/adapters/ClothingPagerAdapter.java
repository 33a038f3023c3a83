/*
 * Pages through fragments supplied by the caller under three fixed tab titles; the page count
 * comes from the titles, not from the list.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ClothingPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"女装", "男装", "童装"};
    private List<Fragment> fragments = new ArrayList<>();

    public ClothingPagerAdapter(FragmentManager manager, Context context, List<Fragment> fragments) {
        super(manager);
        // Replaces the default empty list with the caller's; it must hold at least three
        // fragments, since getItem calls fragments.get(i) for i from 0 to 2.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        // A null or empty list yields null here instead of an index error.
        if (fragments == null || fragments.size() == 0) return null;
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
