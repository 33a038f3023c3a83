/*
 * A debouncing click listener for the login button that forwards each accepted tap to
 * onUnLoginClick on the fragment it holds.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalUnLoginClickListener extends DebouncingOnClickListener {
  private PersonalFragment fragment;

  PersonalUnLoginClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onUnLoginClick();
  }
}
