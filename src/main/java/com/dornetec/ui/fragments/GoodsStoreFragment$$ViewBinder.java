/*
 * Binds the store screen's five views into GoodsStoreFragment and wires its two text links. bind
 * looks up each view by id and throws with the quoted description when a view is missing or of the
 * wrong type. It also attaches a listener to order_tv and to more_tv that calls back into target.
 * unbind nulls the five fields.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class GoodsStoreFragment$$ViewBinder<T extends GoodsStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSlideShowView = finder.castView(finder.findRequiredView(source, R.id.slideshow_view, "field 'mSlideShowView'"), R.id.slideshow_view, "field 'mSlideShowView'");
    View view;
    // This view is both stored in a field and given a click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.order_tv, "field 'mOrderView' and method 'onMyOrderClick'");
    target.mOrderView = finder.castView(view, R.id.order_tv, "field 'mOrderView'");
    view.setOnClickListener(new GoodsStoreMyOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.more_tv, "field 'mMoreView' and method 'onMoreClick'");
    target.mMoreView = finder.castView(view, R.id.more_tv, "field 'mMoreView'");
    view.setOnClickListener(new GoodsStoreMoreClickListener(this, target));
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.store_rv, "field 'mRecyclerView'"), R.id.store_rv, "field 'mRecyclerView'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mSlideShowView = null;
    target.mOrderView = null;
    target.mMoreView = null;
    target.mRecyclerView = null;
    target.mListView = null;
  }
}
