/*
 * bind finds the required splash ImageView by id and stores it in SplashActivity.mIvSplash; unbind
 * sets that field back to null.
 */
package com.dornetec.ui.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_image, "field 'mIvSplash'");
    target.mIvSplash = finder.castView(view, R.id.splash_image, "field 'mIvSplash'");
  }

  @Override public void unbind(T target) {
    target.mIvSplash = null;
  }
}
