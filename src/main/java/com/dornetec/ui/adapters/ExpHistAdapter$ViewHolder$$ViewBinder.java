/*
 * Copies the four text views of a query-history row into an ExpHistAdapter.ViewHolder and clears
 * them again. bind looks up each id in source and fails with the quoted field name if a view is
 * missing or cannot be cast to the field's type. unbind nulls every field so the holder keeps no
 * view references.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class ExpHistAdapter$ViewHolder$$ViewBinder<T extends ExpHistAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_exp_hist_tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.item_exp_hist_tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.item_exp_hist_tv_num, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.item_exp_hist_tv_num, "field 'mTvNumber'");
    // This id has no tv_ segment, unlike the other three ids in this binder.
    view = finder.findRequiredView(source, R.id.item_exp_hist_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.item_exp_hist_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.item_exp_hist_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.item_exp_hist_tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mTvCompany = null;
    target.mTvNumber = null;
    target.mTvInfo = null;
    target.mTvTime = null;
  }
}
