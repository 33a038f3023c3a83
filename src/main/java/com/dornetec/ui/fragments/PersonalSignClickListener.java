/*
 * A debouncing click listener for the sign-in view that forwards to onSignClick, so a burst of
 * taps reaches the date check only once.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalSignClickListener extends DebouncingOnClickListener {
  private PersonalFragment fragment;

  PersonalSignClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onSignClick();
  }
}
