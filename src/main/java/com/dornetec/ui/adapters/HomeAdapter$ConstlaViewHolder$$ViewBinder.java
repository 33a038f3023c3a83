/*
 * Binds the four views of a HomeAdapter.ConstlaViewHolder by id, casting each into its field, and
 * unbind clears them. The loading layout and the list are the views HomeAdapter toggles and fills
 * once the card's data arrives.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$ConstlaViewHolder$$ViewBinder<T extends HomeAdapter.ConstlaViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4;
        view1 = finder.findRequiredView(source, R.id.item_home_constla_loading, "field 'mLayoutLoading'");
        target.mLayoutLoading = finder.castView(view1, R.id.item_home_constla_loading, "field 'mLayoutLoading'");
        view2 = finder.findRequiredView(source, R.id.item_home_constla_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view2, R.id.item_home_constla_rv, "field 'mRecyclerView'");
        // Title and pop button come from card_header ids that the other card holders share, so
        // each card layout must include that header.
        view3 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view3, R.id.card_header_tv_title, "field 'mTvTitle'");
        view4 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view4, R.id.card_header_ib_pop, "field 'mIbPop'");
    }

    /**
     * Nulls the four fields bind set; the holder must be bound again before they are used.
     */
    @Override
    public void unbind(T target) {
        target.mLayoutLoading = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mIbPop = null;
    }
}
