/*
 * Binds GoodsRealFragment's ListView by id from source and fails in bind if it is missing or not a
 * ListView. unbind sets the field back to null.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class GoodsRealFragment$$ViewBinder<T extends GoodsRealFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
