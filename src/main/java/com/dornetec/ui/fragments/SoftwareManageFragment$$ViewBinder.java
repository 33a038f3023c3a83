/*
 * Wires SoftwareManageFragment's view fields: bind finds the sliding tab strip and the view pager
 * by id in the given source and stores them on the target, and unbind sets both fields back to
 * null so the target stops holding the views.
 */
package com.dornetec.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.SlidingTabLayout;

public class SoftwareManageFragment$$ViewBinder<T extends SoftwareManageFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field description goes along with the id so that a failed lookup or cast can name
    // the field it was meant for.
    view = finder.findRequiredView(source, R.id.software_stl, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.software_stl, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.software_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.software_view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mSlidingTab = null;
    target.mViewPager = null;
  }
}
