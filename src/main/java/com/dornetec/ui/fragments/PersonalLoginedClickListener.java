/*
 * A debouncing click listener for the logged-in layout that forwards each accepted tap to
 * onLoginedClick on the fragment it holds.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalLoginedClickListener extends DebouncingOnClickListener {
  private PersonalFragment fragment;

  PersonalLoginedClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onLoginedClick();
  }
}
