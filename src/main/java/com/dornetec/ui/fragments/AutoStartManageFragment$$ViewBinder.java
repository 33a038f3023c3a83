/*
 * Binds the auto-start screen's views: bind looks up the sliding tab strip and the view pager by
 * id in the source, casts them and stores them on the fragment, and the Finder fails if either
 * view is absent.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class AutoStartManageFragment$$ViewBinder<T extends AutoStartManageFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_start_stl, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.auto_start_stl, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.auto_start_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.auto_start_view_pager, "field 'mViewPager'");
  }

  /**
   * Only the two view fields are cleared, so the fragment stops holding its views after unbind.
   */
  @Override public void unbind(T target) {
    target.mSlidingTab = null;
    target.mViewPager = null;
  }
}
