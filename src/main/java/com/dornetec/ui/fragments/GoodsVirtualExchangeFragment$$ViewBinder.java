/*
 * Binds the virtual-goods exchange form into GoodsVirtualExchangeFragment and wires its submit
 * button. bind looks up eight views by id and casts each to its field's type, throwing with the
 * quoted description when one is missing or mismatched. unbind nulls those eight fields.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class GoodsVirtualExchangeFragment$$ViewBinder<T extends GoodsVirtualExchangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mGoodsView = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'mGoodsView'"), R.id.goods_image, "field 'mGoodsView'");
    target.mNameText = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'mNameText'"), R.id.goods_name, "field 'mNameText'");
    target.mIntegralText = finder.castView(finder.findRequiredView(source, R.id.integral_text, "field 'mIntegralText'"), R.id.integral_text, "field 'mIntegralText'");
    target.mAmountText = finder.castView(finder.findRequiredView(source, R.id.amount_text, "field 'mAmountText'"), R.id.amount_text, "field 'mAmountText'");
    // sub_layout is kept because initViews adds the count control into it, below
    // total_integral_text.
    target.mSubLayout = finder.castView(finder.findRequiredView(source, R.id.sub_layout, "field 'mSubLayout'"), R.id.sub_layout, "field 'mSubLayout'");
    target.mTotalText = finder.castView(finder.findRequiredView(source, R.id.total_integral_text, "field 'mTotalText'"), R.id.total_integral_text, "field 'mTotalText'");
    target.mPhoneEdit = finder.castView(finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'"), R.id.phone_edit, "field 'mPhoneEdit'");
    target.mOperatorText = finder.castView(finder.findRequiredView(source, R.id.operator_text, "field 'mOperatorText'"), R.id.operator_text, "field 'mOperatorText'");
    // submit_btn has no field in the fragment. It is looked up only to attach the listener that
    // calls onSubitClick, so unbind has nothing of it to clear.
    View view = finder.findRequiredView(source, R.id.submit_btn, "method 'onSubitClick'");
    view.setOnClickListener(new GoodsVirtualExchangeSubmitClickListener(this, target));
  }

  /**
   * Clears the eight fields in the order bind set them.
   */
  @Override public void unbind(T target) {
    target.mGoodsView = null;
    target.mNameText = null;
    target.mIntegralText = null;
    target.mAmountText = null;
    target.mSubLayout = null;
    target.mTotalText = null;
    target.mPhoneEdit = null;
    target.mOperatorText = null;
  }
}
