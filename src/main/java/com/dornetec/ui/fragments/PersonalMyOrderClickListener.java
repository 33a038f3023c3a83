/*
 * A debouncing click listener for the order layout that forwards each accepted tap to
 * onMyOrderClick on the fragment it holds.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalMyOrderClickListener extends DebouncingOnClickListener {
  private PersonalFragment fragment;

  PersonalMyOrderClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onMyOrderClick();
  }
}
