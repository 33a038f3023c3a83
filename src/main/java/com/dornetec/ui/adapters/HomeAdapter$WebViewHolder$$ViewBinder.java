/*
 * Binds the four views of a HomeAdapter.WebViewHolder and clears them in unbind. This card has no
 * loading layout, since HomeAdapter fills its grid without waiting for data.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$WebViewHolder$$ViewBinder<T extends HomeAdapter.WebViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4;
        view1 = finder.findRequiredView(source, R.id.item_home_web_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view1, R.id.item_home_web_rv, "field 'mRecyclerView'");
        view2 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view2, R.id.card_header_tv_title, "field 'mTvTitle'");
        view3 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view3, R.id.card_header_ib_pop, "field 'mIbPop'");
        // mBtnMore gets its listener from HomeAdapter and opens the tool's detail screen.
        view4 = finder.findRequiredView(source, R.id.item_home_web_btn, "field 'mBtnMore'");
        target.mBtnMore = finder.castView(view4, R.id.item_home_web_btn, "field 'mBtnMore'");
    }

    /**
     * Nulls the four fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mIbPop = null;
        target.mBtnMore = null;
    }
}
