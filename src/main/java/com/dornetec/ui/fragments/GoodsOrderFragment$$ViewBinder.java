/*
 * Binds GoodsOrderFragment's recycler view and list view by id from source, using required
 * lookups. A missing id or a wrong type fails in bind. unbind nulls both fields.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class GoodsOrderFragment$$ViewBinder<T extends GoodsOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myorder_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.myorder_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mListView = null;
  }
}
