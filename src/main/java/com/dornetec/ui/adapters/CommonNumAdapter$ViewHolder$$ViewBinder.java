/*
 * Fills the two text fields of a common-number row holder from its item view and clears them
 * again; each id is looked up as required, so a layout lacking one fails at binding with the
 * quoted field name.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class CommonNumAdapter$ViewHolder$$ViewBinder<T extends CommonNumAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_com_num_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.item_com_num_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.item_com_num_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.item_com_num_tv_num, "field 'mTvNum'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the holder release its views after unbinding.
    target.mTvName = null;
    target.mTvNum = null;
  }
}
