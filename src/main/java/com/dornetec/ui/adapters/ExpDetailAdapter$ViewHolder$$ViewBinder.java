/*
 * Copies the four row views of an express-detail item into an ExpDetailAdapter.ViewHolder and
 * clears them again. bind looks up each id in source and fails with the quoted field name if a
 * view is missing or has the wrong type. unbind sets every field back to null.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class ExpDetailAdapter$ViewHolder$$ViewBinder<T extends ExpDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_exp_detail_dv, "field 'mDotView'");
    target.mDotView = finder.castView(view, R.id.item_exp_detail_dv, "field 'mDotView'");
    view = finder.findRequiredView(source, R.id.item_exp_line, "field 'mViewLine'");
    // mViewLine is declared as a plain View, so it is assigned without a cast.
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.item_exp_detail_tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.item_exp_detail_tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.item_exp_detail_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.item_exp_detail_tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mDotView = null;
    target.mViewLine = null;
    target.mTvInfo = null;
    target.mTvTime = null;
  }
}
