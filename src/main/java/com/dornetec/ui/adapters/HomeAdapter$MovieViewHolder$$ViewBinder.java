/*
 * Binds the four views of a HomeAdapter.MovieViewHolder by id into its fields and clears them in
 * unbind. mRecyclerView is the list that HomeAdapter later lays out horizontally with a
 * MovieAdapter.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$MovieViewHolder$$ViewBinder<T extends HomeAdapter.MovieViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4;
        view1 = finder.findRequiredView(source, R.id.item_home_movie_loading, "field 'mLayoutLoading'");
        target.mLayoutLoading = finder.castView(view1, R.id.item_home_movie_loading, "field 'mLayoutLoading'");
        // mRecyclerView is cast to the support RecyclerView type the holder declares, so the
        // layout must use that class.
        view2 = finder.findRequiredView(source, R.id.item_home_movie_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view2, R.id.item_home_movie_rv, "field 'mRecyclerView'");
        view3 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view3, R.id.card_header_tv_title, "field 'mTvTitle'");
        view4 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view4, R.id.card_header_ib_pop, "field 'mIbPop'");
    }

    /**
     * Nulls the four fields, leaving the holder unusable until bound again.
     */
    @Override
    public void unbind(T target) {
        target.mLayoutLoading = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mIbPop = null;
    }
}
