/*
 * Binds the five views of a HomeAdapter.FoodViewHolder, casting each found view into its field,
 * and unbind releases them. Besides the loading layout, list and card header, it wires the more
 * button that HomeAdapter gives a click listener once foods are loaded and non-empty.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$FoodViewHolder$$ViewBinder<T extends HomeAdapter.FoodViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4, view5;
        view1 = finder.findRequiredView(source, R.id.item_home_food_loading, "field 'mLayoutLoading'");
        target.mLayoutLoading = finder.castView(view1, R.id.item_home_food_loading, "field 'mLayoutLoading'");
        view2 = finder.findRequiredView(source, R.id.item_home_food_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view2, R.id.item_home_food_rv, "field 'mRecyclerView'");
        view3 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view3, R.id.card_header_tv_title, "field 'mTvTitle'");
        view4 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view4, R.id.card_header_ib_pop, "field 'mIbPop'");
        // mBtnMore is cast to Button, so the view at item_home_food_btn must be a Button or a
        // subclass of it.
        view5 = finder.findRequiredView(source, R.id.item_home_food_btn, "field 'mBtnMore'");
        target.mBtnMore = finder.castView(view5, R.id.item_home_food_btn, "field 'mBtnMore'");
    }

    /**
     * Clears all five references set by bind, the more button included.
     */
    @Override
    public void unbind(T target) {
        target.mLayoutLoading = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mIbPop = null;
        target.mBtnMore = null;
    }
}
