/*
 * Connects ScheduleDetailFragment's annotated fields and its delete handler to views found in
 * source, and clears them again. bind looks up each view with findRequiredView, which fails with
 * the field or method name in its message if the layout lacks that view, and then casts it to the
 * field's type. unbind nulls only the fields, so the delete button keeps its click listener.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class ScheduleDetailFragment$$ViewBinder<T extends ScheduleDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sche_detail_tv_what, "field 'mTvWhat'");
    target.mTvWhat = finder.castView(view, R.id.sche_detail_tv_what, "field 'mTvWhat'");
    view = finder.findRequiredView(source, R.id.sche_detail_tv_where, "field 'mTvWhere'");
    target.mTvWhere = finder.castView(view, R.id.sche_detail_tv_where, "field 'mTvWhere'");
    view = finder.findRequiredView(source, R.id.sche_detail_tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.sche_detail_tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.sche_detail_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.sche_detail_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.sche_detail_tv_remind, "field 'mTvRemind'");
    target.mTvRemind = finder.castView(view, R.id.sche_detail_tv_remind, "field 'mTvRemind'");
    view = finder.findRequiredView(source, R.id.sche_detail_switch, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.sche_detail_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.sche_detail_btn_delete, "method 'onBtnDeleteClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap runs
    // onBtnDeleteClick once rather than deleting and finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(
        View v
      ) {
        target.onBtnDeleteClick();
      }
    });
  }

  /**
   * The fragment holds no view references after this runs.
   */
  @Override public void unbind(T target) {
    target.mTvWhat = null;
    target.mTvWhere = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvRemind = null;
    target.mSwitch = null;
  }
}
