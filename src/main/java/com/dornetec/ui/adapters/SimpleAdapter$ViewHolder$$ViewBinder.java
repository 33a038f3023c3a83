/*
 * Fills a SimpleAdapter.ViewHolder's mTvText from the view with id item_simple_tv on bind, and
 * sets it back to null on unbind.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class SimpleAdapter$ViewHolder$$ViewBinder<T extends SimpleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description when the source has no item_simple_tv
    // view.
    view = finder.findRequiredView(source, R.id.item_simple_tv, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.item_simple_tv, "field 'mTvText'");
  }

  @Override public void unbind(T target) {
    target.mTvText = null;
  }
}
