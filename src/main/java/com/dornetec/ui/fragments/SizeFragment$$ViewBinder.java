/*
 * Assigns SizeFragment's tab strip and view pager from the layout by id, casting each to its field
 * type. Both fields are cleared in unbind, so the fragment keeps no view references afterwards.
 */
package com.dornetec.ui.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class SizeFragment$$ViewBinder<T extends SizeFragment> implements ViewBinder<T> {
	public SizeFragment$$ViewBinder() {
	}

	@Override
	public void bind(Finder finder, T target, Object source) {
		target.mSlidingTabLayout = finder.castView(finder.findRequiredView(source, R.id.sliding_tabs, "field \'mSlidingTabLayout\'"), R.id.sliding_tabs, "field \'mSlidingTabLayout\'");
		target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field \'mViewPager\'"), R.id.viewpager, "field \'mViewPager\'");
	}

	@Override
	public void unbind(T target) {
		target.mSlidingTabLayout = null;
		target.mViewPager = null;
	}
}
