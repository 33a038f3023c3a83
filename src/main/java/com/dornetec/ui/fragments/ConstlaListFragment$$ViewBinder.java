/*
 * Puts the view with id constla_list_rv into the fragment's mRecyclerView field when binding, and
 * clears that field when unbinding. If the view is missing, findRequiredView reports the given
 * field description.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class ConstlaListFragment$$ViewBinder<T extends ConstlaListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.constla_list_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.constla_list_rv, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    // Only the field reference is dropped, so the fragment no longer holds the destroyed view.
    target.mRecyclerView = null;
  }
}
