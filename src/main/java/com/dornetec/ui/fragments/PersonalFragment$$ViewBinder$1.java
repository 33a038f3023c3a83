/*
 * A debouncing click listener for the logged-in layout that forwards each accepted tap to
 * onLoginedClick on the fragment it holds.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  private PersonalFragment fragment;

  PersonalFragment$$ViewBinder$1(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onLoginedClick();
  }
}
