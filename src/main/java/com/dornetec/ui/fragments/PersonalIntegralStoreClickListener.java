/*
 * A debouncing click listener for the store layout that forwards each accepted tap to
 * onIntegralStoreClick on the fragment it holds.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalIntegralStoreClickListener extends DebouncingOnClickListener {
  private PersonalFragment fragment;

  PersonalIntegralStoreClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onIntegralStoreClick();
  }
}
