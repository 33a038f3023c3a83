/*
 * Assigns ScheduleFragment's tab strip and pager fields from views found in source, failing with
 * the field name if either is absent, and nulls both in unbind.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class ScheduleFragment$$ViewBinder<T extends ScheduleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.schedule_stl, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.schedule_stl, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.schedule_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.schedule_view_pager, "field 'mViewPager'");
  }

  /**
   * Clears both references so the fragment keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mSlidingTab = null;
    target.mViewPager = null;
  }
}
