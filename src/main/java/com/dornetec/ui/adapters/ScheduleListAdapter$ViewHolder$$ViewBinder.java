/*
 * ButterKnife view binder for ScheduleListAdapter.ViewHolder. bind looks up the what, where and
 * time text views by id and assigns them to the holder's fields in that order. unbind sets all
 * three back to null.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class ScheduleListAdapter$ViewHolder$$ViewBinder<T extends ScheduleListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name if its id is missing from the row
    // layout.
    view = finder.findRequiredView(source, R.id.item_schedule_tv_what, "field 'mTvWhat'");
    target.mTvWhat = finder.castView(view, R.id.item_schedule_tv_what, "field 'mTvWhat'");
    view = finder.findRequiredView(source, R.id.item_schedule_tv_where, "field 'mTvWhere'");
    target.mTvWhere = finder.castView(view, R.id.item_schedule_tv_where, "field 'mTvWhere'");
    view = finder.findRequiredView(source, R.id.item_schedule_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.item_schedule_tv_time, "field 'mTvTime'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's text views.
   */
  @Override public void unbind(T target) {
    target.mTvWhat = null;
    target.mTvWhere = null;
    target.mTvTime = null;
  }
}
