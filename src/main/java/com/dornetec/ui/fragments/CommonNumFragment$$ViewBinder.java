/*
 * bind looks up the number list in the fragment's view and stores it in mRecyclerView, failing
 * with an error naming that field if the id is missing; unbind clears it.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class CommonNumFragment$$ViewBinder<T extends CommonNumFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_num_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.common_num_rv, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
