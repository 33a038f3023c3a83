/*
 * Connects an ExpDetailFragment to its inflated layout: bind finds the list, the loading panel and
 * the not-found text by id and stores them in the fragment's fields, and unbind nulls those fields
 * so the fragment stops holding the views.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class ExpDetailFragment$$ViewBinder<T extends ExpDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each of
    // these three ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.exp_detail_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.exp_detail_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.exp_detail_layout_loading, "field 'mLayoutLoading'");
    target.mLayoutLoading = finder.castView(view, R.id.exp_detail_layout_loading, "field 'mLayoutLoading'");
    view = finder.findRequiredView(source, R.id.exp_detail_tv_not_found, "field 'mTvNotFound'");
    target.mTvNotFound = finder.castView(view, R.id.exp_detail_tv_not_found, "field 'mTvNotFound'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mLayoutLoading = null;
    target.mTvNotFound = null;
  }
}
