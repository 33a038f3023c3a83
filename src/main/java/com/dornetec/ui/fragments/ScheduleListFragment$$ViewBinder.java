/*
 * Binds ScheduleListFragment's RecyclerView field to the required view in source, failing with the
 * field name if it is absent, and nulls it on unbind.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dornetec.pocketlife.R;

public class ScheduleListFragment$$ViewBinder<T extends ScheduleListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.schedule_list_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.schedule_list_rv, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
