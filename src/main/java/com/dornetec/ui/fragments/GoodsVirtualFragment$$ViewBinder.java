/*
 * Binds the single list view of the virtual goods screen into mListView, throwing when the id is
 * missing or is not a ListView, and nulls it in unbind.
 */
package com.dornetec.ui.fragments;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class GoodsVirtualFragment$$ViewBinder<T extends GoodsVirtualFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
