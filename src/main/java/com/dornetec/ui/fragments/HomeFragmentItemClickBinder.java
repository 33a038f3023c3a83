package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;

// Forwards adapter item clicks to the home fragment.
final class HomeFragmentItemClickBinder implements AdapterItemClickListener {
  private final HomeFragment homeFragment;

  /**
   * The constructor is private so instances come only from create(), which returns the listener
   * interface rather than this class.
   */
  private HomeFragmentItemClickBinder(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  public static AdapterItemClickListener create(HomeFragment homeFragment) {
    return new HomeFragmentItemClickBinder(homeFragment);
  }

  @Override
  public final void onItemClick(View view, int position) {
    // The adapter position is passed through unchanged, and the fragment decides what it means.
    homeFragment.onHomeItemClick(position);
  }
}
