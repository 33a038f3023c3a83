/*
 * Binds GoodsManageFragment's tab strip and view pager by id from source and casts each to its
 * field's type. Either lookup fails in bind if the id is missing or the type differs. unbind nulls
 * both fields.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class GoodsManageFragment$$ViewBinder<T extends GoodsManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_sliding_tabs, "field 'mSlidingTabLayout'");
    target.mSlidingTabLayout = finder.castView(view, R.id.goods_sliding_tabs, "field 'mSlidingTabLayout'");
    view = finder.findRequiredView(source, R.id.goods_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.goods_viewpager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
