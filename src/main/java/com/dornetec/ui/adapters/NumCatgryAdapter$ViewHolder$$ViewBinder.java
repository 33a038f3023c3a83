/*
 * ButterKnife view binder for NumCatgryAdapter.ViewHolder. bind finds the category name view by id
 * and stores it in mTvName. unbind sets that field back to null.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class NumCatgryAdapter$ViewHolder$$ViewBinder<T extends NumCatgryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the row layout has no view with this id.
    view = finder.findRequiredView(source, R.id.item_num_catgry_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.item_num_catgry_tv_name, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvName = null;
  }
}
