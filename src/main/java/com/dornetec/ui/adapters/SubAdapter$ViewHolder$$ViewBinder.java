/*
 * Wires a subscription row's holder: bind looks up the name text view and the checkbox in the row
 * and stores them in the holder's fields, and unbind sets both back to null so the holder no
 * longer refers to the row's views.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class SubAdapter$ViewHolder$$ViewBinder<T extends SubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_subscribe_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.item_subscribe_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.item_subscribe_cb, "field 'mCbSub'");
    target.mCbSub = finder.castView(view, R.id.item_subscribe_cb, "field 'mCbSub'");
  }

  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mCbSub = null;
  }
}
