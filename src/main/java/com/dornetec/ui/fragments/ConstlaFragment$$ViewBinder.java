/*
 * bind looks up the horoscope list, the loading layout and the error text in the fragment's view
 * and stores them in their fields, failing with an error that quotes the field if an id is missing
 * or of another type; unbind clears all three.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class ConstlaFragment$$ViewBinder<T extends ConstlaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.constla_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.constla_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.constla_layout_loading, "field 'mLayoutLoading'");
    target.mLayoutLoading = finder.castView(view, R.id.constla_layout_loading, "field 'mLayoutLoading'");
    view = finder.findRequiredView(source, R.id.constla_tv_error, "field 'mTvError'");
    target.mTvError = finder.castView(view, R.id.constla_tv_error, "field 'mTvError'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mLayoutLoading = null;
    target.mTvError = null;
  }
}
