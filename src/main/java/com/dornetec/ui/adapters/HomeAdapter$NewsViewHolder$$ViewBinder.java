/*
 * Binds six views of a HomeAdapter.NewsViewHolder into its fields and nulls them in unbind. Beside
 * the usual loading layout, list and card header there are two buttons. HomeAdapter uses
 * mBtnChange to switch the shown news group and mBtnMore to open the tool's detail screen.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$NewsViewHolder$$ViewBinder<T extends HomeAdapter.NewsViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4, view5, view6;
        view1 = finder.findRequiredView(source, R.id.item_home_news_loading, "field 'mLayoutLoading'");
        target.mLayoutLoading = finder.castView(view1, R.id.item_home_news_loading, "field 'mLayoutLoading'");
        view2 = finder.findRequiredView(source, R.id.item_home_news_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view2, R.id.item_home_news_rv, "field 'mRecyclerView'");
        view3 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view3, R.id.card_header_tv_title, "field 'mTvTitle'");
        view4 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view4, R.id.card_header_ib_pop, "field 'mIbPop'");
        // Both buttons are required, so a layout lacking either id fails the whole bind rather
        // than leaving one field null.
        view5 = finder.findRequiredView(source, R.id.item_home_news_btn_change, "field 'mBtnChange'");
        target.mBtnChange = finder.castView(view5, R.id.item_home_news_btn_change, "field 'mBtnChange'");
        view6 = finder.findRequiredView(source, R.id.item_home_news_btn_more, "field 'mBtnMore'");
        target.mBtnMore = finder.castView(view6, R.id.item_home_news_btn_more, "field 'mBtnMore'");
    }

    /**
     * Clears all six references set by bind, both buttons included, so none outlives the holder's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mLayoutLoading = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mIbPop = null;
        target.mBtnChange = null;
        target.mBtnMore = null;
    }
}
