/*
 * Binds SubscribeFragment's single RecyclerView field by looking up its id in the source and
 * casting it, and unbind sets that field back to null.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class SubscribeFragment$$ViewBinder<T extends SubscribeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subscribe_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.subscribe_rv, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
