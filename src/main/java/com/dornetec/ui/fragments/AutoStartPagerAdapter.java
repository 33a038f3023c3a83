/*
 * Supplies a two-page pager whose page count and tab titles both come from the titles array. Each
 * page is a new AutoStartFragment that learns its index through the "position" argument and is
 * registered with the base adapter before it is returned.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dornetec.ui.adapters.WeakFragmentPagerAdapter;

public final class AutoStartPagerAdapter extends WeakFragmentPagerAdapter {
  private final String[] titles =
      new String[] {
          "普通软件", "系统核心软件"
      };

  public AutoStartPagerAdapter(AutoStartManageFragment fragment, FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    // A fresh fragment is built on each call, so the page index in its arguments is the only thing
    // that tells the two pages apart; page 0 gets "position" 0 and page 1 gets 1.
    AutoStartFragment fragment = new AutoStartFragment();
    Bundle args = new Bundle();
    args.putInt("position", position);
    fragment.setArguments(args);
    registerFragment(fragment);
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // The same array backs getCount, so every position from 0 to getCount() - 1 has a title; any
    // other index throws ArrayIndexOutOfBoundsException.
    return titles[position];
  }
}
