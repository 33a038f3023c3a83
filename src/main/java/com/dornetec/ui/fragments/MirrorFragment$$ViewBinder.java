/*
 * Binds MirrorFragment's views: bind looks up mirror_sv in source and stores it in mSurfaceView,
 * and unbind clears that reference again.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class MirrorFragment$$ViewBinder<T extends MirrorFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.mirror_sv, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.mirror_sv, "field 'mSurfaceView'");
  }

  @Override public void unbind(T target) {
    target.mSurfaceView = null;

  }
}
