/*
 * Binds the calculator screen: bind stores the key grid, expression field, result text and mode
 * button on the fragment. It sends clicks on the mode button and the back key to their handlers.
 * The mode button is bound both as a field and as a click target.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class CalcFragment$$ViewBinder<T extends CalcFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calc_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.calc_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.calc_et_exp, "field 'mEtExp'");
    target.mEtExp = finder.castView(view, R.id.calc_et_exp, "field 'mEtExp'");
    view = finder.findRequiredView(source, R.id.calc_tv_result, "field 'mTvResult'");
    target.mTvResult = finder.castView(view, R.id.calc_tv_result, "field 'mTvResult'");
    // A single lookup serves both the mode-button field and its click listener.
    view = finder.findRequiredView(source, R.id.calc_btn_mode, "field 'mBtnSwitch' and method 'onBtnSwitchClick'");
    target.mBtnSwitch = finder.castView(view, R.id.calc_btn_mode, "field 'mBtnSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnSwitchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.calc_ib_back, "method 'onIbBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIbBackClick();
      }
    });
  }

  /**
   * Only the view fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEtExp = null;
    target.mTvResult = null;
    target.mBtnSwitch = null;
  }
}
