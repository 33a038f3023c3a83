/*
 * Binds the four views of a HomeAdapter.ScheduleViewHolder and clears them in unbind. These are
 * the shared card header plus two text views that HomeAdapter fills with a schedule's what text
 * and its formatted start time.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeAdapter$ScheduleViewHolder$$ViewBinder<T extends HomeAdapter.ScheduleViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view1, view2, view3, view4;
        view1 = finder.findRequiredView(source, R.id.card_header_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view1, R.id.card_header_tv_title, "field 'mTvTitle'");
        view2 = finder.findRequiredView(source, R.id.card_header_ib_pop, "field 'mIbPop'");
        target.mIbPop = finder.castView(view2, R.id.card_header_ib_pop, "field 'mIbPop'");
        view3 = finder.findRequiredView(source, R.id.item_home_schedule_tv_what, "field 'mTvWhat'");
        target.mTvWhat = finder.castView(view3, R.id.item_home_schedule_tv_what, "field 'mTvWhat'");
        // Whatever its field name, mTvWhere receives the schedule's start time in HomeAdapter.
        view4 = finder.findRequiredView(source, R.id.item_home_schedule_tv_where, "field 'mTvWhere'");
        target.mTvWhere = finder.castView(view4, R.id.item_home_schedule_tv_where, "field 'mTvWhere'");
    }

    /**
     * Nulls the four fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mIbPop = null;
        target.mTvWhat = null;
        target.mTvWhere = null;
    }
}
