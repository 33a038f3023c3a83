/*
 * Copies the image and four text views of a food row into a FoodAdapter.ViewHolder and clears them
 * again. bind looks up each id in source and fails with the quoted field name if a view is missing
 * or has the wrong type. unbind nulls every field. FoodAdapter.ViewHolder depends on mTvPrime
 * being set here, because it changes that view's paint straight after binding.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class FoodAdapter$ViewHolder$$ViewBinder<T extends FoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_food_iv, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.item_food_iv, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.item_food_tv_seller, "field 'mTvSeller'");
    target.mTvSeller = finder.castView(view, R.id.item_food_tv_seller, "field 'mTvSeller'");
    view = finder.findRequiredView(source, R.id.item_food_tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.item_food_tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.item_food_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.item_food_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.item_food_tv_prime, "field 'mTvPrime'");
    target.mTvPrime = finder.castView(view, R.id.item_food_tv_prime, "field 'mTvPrime'");
  }

  @Override public void unbind(T target) {
    target.mIvImage = null;
    target.mTvSeller = null;
    target.mTvDesc = null;
    target.mTvPrice = null;
    target.mTvPrime = null;
  }
}
