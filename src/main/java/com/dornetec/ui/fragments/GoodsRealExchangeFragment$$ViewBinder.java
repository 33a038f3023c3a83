/*
 * Binds GoodsRealExchangeFragment's seven views by id from source. It attaches debounced click
 * listeners that call onAddressClick for address_layout and onSubitClick for submit_btn. Every
 * lookup is required, so a missing id or a view of the wrong type throws during bind, naming the
 * quoted field or method. unbind nulls the seven view fields but leaves both listeners, which
 * still hold target, on their views.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class GoodsRealExchangeFragment$$ViewBinder<T extends GoodsRealExchangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_image, "field 'mGoodsView'");
    target.mGoodsView = finder.castView(view, R.id.goods_image, "field 'mGoodsView'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.goods_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.integral_text, "field 'mIntegralText'");
    target.mIntegralText = finder.castView(view, R.id.integral_text, "field 'mIntegralText'");
    view = finder.findRequiredView(source, R.id.amount_text, "field 'mAmountText'");
    target.mAmountText = finder.castView(view, R.id.amount_text, "field 'mAmountText'");
    // sub_layout is kept as a field because the fragment adds its amount control to it after
    // binding.
    view = finder.findRequiredView(source, R.id.sub_layout, "field 'mSubLayout'");
    target.mSubLayout = finder.castView(view, R.id.sub_layout, "field 'mSubLayout'");
    view = finder.findRequiredView(source, R.id.total_integral_text, "field 'mTotalText'");
    target.mTotalText = finder.castView(view, R.id.total_integral_text, "field 'mTotalText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'mAddressText'");
    target.mAddressText = finder.castView(view, R.id.address_text, "field 'mAddressText'");
    // address_layout and submit_btn only get listeners; no field stores these views.
    view = finder.findRequiredView(source, R.id.address_layout, "method 'onAddressClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'onSubitClick'");
    // Debounced like the address listener, so a quick double tap does not call onSubitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSubitClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mGoodsView = null;
    target.mNameText = null;
    target.mIntegralText = null;
    target.mAmountText = null;
    target.mSubLayout = null;
    target.mTotalText = null;
    target.mAddressText = null;
  }
}
