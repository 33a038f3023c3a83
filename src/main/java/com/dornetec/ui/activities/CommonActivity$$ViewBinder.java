/*
 * ButterKnife binder for CommonActivity. bind looks up each required view by id in the source,
 * casts it to the field's type and assigns it straight to the target's package-visible fields.
 * unbind nulls the same three fields.
 */
package com.dornetec.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class CommonActivity$$ViewBinder<T extends CommonActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.common_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.common_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.common_layout_title, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.common_layout_title, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.common_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.common_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLayoutTitle = null;
    target.mTvTitle = null;
  }
}
