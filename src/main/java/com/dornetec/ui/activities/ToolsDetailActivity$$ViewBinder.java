/*
 * bind finds the toolbar, title layout, title text view and container frame by id in the source
 * and casts each into the matching ToolsDetailActivity field; unbind sets all four to null. No
 * click listeners are attached, so this class only supplies the view references that initViews and
 * the title methods depend on.
 */
package com.dornetec.ui.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ToolsDetailActivity$$ViewBinder<T extends ToolsDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tools_detail_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.tools_detail_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tools_detail_layout_title, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.tools_detail_layout_title, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.tools_detail_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tools_detail_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tools_detail_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.tools_detail_container, "field 'mContainer'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLayoutTitle = null;
    target.mTvTitle = null;
    target.mContainer = null;
  }
}
