/*
 * Finds the RecyclerView with id num_catgry_rv, stores it in mRecyclerView, and clears the field
 * again on unbind. The string names the field for the error that findRequiredView raises when the
 * view is missing from the layout.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class NumCatgryFragment$$ViewBinder<T extends NumCatgryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num_catgry_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.num_catgry_rv, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the old view hierarchy be released after the view is destroyed.
    target.mRecyclerView = null;
  }
}
