/*
 * bind finds four required views by id and assigns them to the fragment's package-visible fields,
 * casting topText, listview and mProgressBarText to their field types. unbind nulls the same four
 * fields. No click listener is bound here; the fragment sets the list's item listener itself in
 * initViews.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

/**
 * Binds the app list, its header and the progress views.
 */
public class SoftWareFragment$$ViewBinder<T extends SoftWareFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topText, "field 'topText'");
    target.topText = finder.castView(view, R.id.topText, "field 'topText'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // A plain View field needs no cast.
    target.mProgressBar = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.progressBarText, "field 'mProgressBarText'");
    target.mProgressBarText = finder.castView(view, R.id.progressBarText, "field 'mProgressBarText'");
  }

  @Override public void unbind(T target) {
    target.topText = null;
    target.listview = null;
    target.mProgressBar = null;
    target.mProgressBarText = null;
  }
}
