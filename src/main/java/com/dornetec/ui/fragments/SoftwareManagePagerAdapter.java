/*
 * Two-page pager adapter whose page count and titles both come from the titles array; each page is
 * a fresh SoftWareFragment that learns its index through the "position" argument.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dornetec.ui.adapters.WeakFragmentPagerAdapter;

public final class SoftwareManagePagerAdapter extends WeakFragmentPagerAdapter {

    private final String[] titles = {"用户应用", "系统应用"};

    public SoftwareManagePagerAdapter(SoftwareManageFragment fragment,FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0..1 throw ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        SoftWareFragment fragment = new SoftWareFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        // Handed to the base adapter's registerFragment before it is returned.
        registerFragment(fragment);
        return fragment;
    }
}
