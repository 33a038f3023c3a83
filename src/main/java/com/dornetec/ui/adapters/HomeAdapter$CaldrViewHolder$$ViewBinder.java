/*
 * Connects a HomeAdapter.CaldrViewHolder to its seven views. bind looks up each id in the source
 * view and stores the cast result in the matching field, and unbind nulls the same fields.
 * ButterKnife.bind in the holder's constructor triggers bind. findRequiredView fails the bind if
 * the source lacks one of the ids, quoting the field named in its description string.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$CaldrViewHolder$$ViewBinder<T extends HomeAdapter.CaldrViewHolder> implements ViewBinder<T> {
    /**
     * Each pair is a lookup and then a cast to the field's declared type, TextView or ImageButton.
     * A view of another type fails at castView instead of being stored.
     */
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4, view5, view6, view7;
        view1 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view1, R.id.card_header_tv_title, "field 'mTvTitle'");
        view2 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view2, R.id.card_header_ib_pop, "field 'mIbPop'");
        view3 = finder.findRequiredView(source, R.id.item_home_caldr_ib_edit, "field 'mIbEdit'");
        target.mIbEdit = finder.castView(view3, R.id.item_home_caldr_ib_edit, "field 'mIbEdit'");
        view4 = finder.findRequiredView(source, R.id.item_home_caldr_tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view4, R.id.item_home_caldr_tv_date, "field 'mTvDate'");
        view5 = finder.findRequiredView(source, R.id.item_home_caldr_tv_detail, "field 'mTvDetail'");
        target.mTvDetail = finder.castView(view5, R.id.item_home_caldr_tv_detail, "field 'mTvDetail'");
        view6 = finder.findRequiredView(source, R.id.item_home_caldr_tv_suit, "field 'mTvSuit'");
        target.mTvSuit = finder.castView(view6, R.id.item_home_caldr_tv_suit, "field 'mTvSuit'");
        view7 = finder.findRequiredView(source, R.id.item_home_caldr_tv_dread, "field 'mTvDread'");
        target.mTvDread = finder.castView(view7, R.id.item_home_caldr_tv_dread, "field 'mTvDread'");
    }

    /**
     * Drops every reference that bind set, so the holder no longer keeps these views reachable
     * until it is bound again.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mIbPop = null;
        target.mIbEdit = null;
        target.mTvDate = null;
        target.mTvDetail = null;
        target.mTvSuit = null;
        target.mTvDread = null;
    }
}
