/*
 * Binds ToolsFragment's search box and tool grid: bind finds each by id in the source and casts it
 * to its field's type, and unbind sets both fields to null so the fragment drops its references to
 * the views.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ToolsFragment$$ViewBinder<T extends ToolsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tools_et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.tools_et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tools_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.tools_rv, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mEtSearch = null;
    target.mRecyclerView = null;
  }
}
