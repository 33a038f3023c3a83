/*
 * Pages through two fragments supplied by the caller under two fixed tab titles; the page count
 * comes from the titles, not from the list.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物商品与虚拟商品的Viewpager
 */
public final class GoodsPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{"实物商品", "虚拟商品"};
    private List<Fragment> fragments = new ArrayList<>();


    public GoodsPagerAdapter(FragmentManager manager, Context context, List<Fragment> fragments) {
        super(manager);
        // Replaces the default empty list; it must hold at least two fragments, since getItem
        // calls fragments.get(i) for i of 0 and 1.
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
