/*
 * Binds the flag image, currency code, currency name and result views of an exchange-rate row into
 * a ViewHodler. Each id is required, so a row layout lacking one fails at bind time with the
 * quoted field name; castView assigns each view to its field's type.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class ExRateAdapter$ViewHodler$$ViewBinder<T extends ExRateAdapter.ViewHodler> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_ex_rate_iv, "field 'mIvCountry'");
    target.mIvCountry = finder.castView(view, R.id.item_ex_rate_iv, "field 'mIvCountry'");
    view = finder.findRequiredView(source, R.id.item_ex_rate_tv_currency, "field 'mTvCurrency'");
    target.mTvCurrency = finder.castView(view, R.id.item_ex_rate_tv_currency, "field 'mTvCurrency'");
    view = finder.findRequiredView(source, R.id.item_ex_rate_tv_cur_name, "field 'mTvCurName'");
    target.mTvCurName = finder.castView(view, R.id.item_ex_rate_tv_cur_name, "field 'mTvCurName'");
    view = finder.findRequiredView(source, R.id.item_ex_rate_et_result, "field 'mTvResult'");
    target.mTvResult = finder.castView(view, R.id.item_ex_rate_et_result, "field 'mTvResult'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all four fields lets the row views be released once the holder is unbound.
    target.mIvCountry = null;
    target.mTvCurrency = null;
    target.mTvCurName = null;
    target.mTvResult = null;
  }
}
