/*
 * Callback that a host activity implements so BaseFragment can report itself once started and pass
 * null once stopped.
 */
package com.dornetec.ui.fragments;

public interface FragmentHost {
  void setFragment(BaseFragment fragment);
}
