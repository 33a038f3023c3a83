/*
 * Binds the thirteen views of the real-goods order details layout into the fragment's fields and
 * clears them again. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. unbind sets the same fields back to null, so the fragment keeps no views
 * once unbound. bind must run on an inflated layout before initViews touches any of the fields.
 */
package com.dornetec.ui.fragments;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class GoodsRealOrderDetailsFragment$$ViewBinder<T extends GoodsRealOrderDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is absent, and castView throws when the view's
   * class does not match the field; the quoted text names the field in that error. The fields are
   * written directly, so they must not be private in the fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mOrderNumberText = finder.castView(finder.findRequiredView(source, R.id.order_number_text, "field 'mOrderNumberText'"), R.id.order_number_text, "field 'mOrderNumberText'");
    target.mNameText = finder.castView(finder.findRequiredView(source, R.id.name_text, "field 'mNameText'"), R.id.name_text, "field 'mNameText'");
    target.mPhoneText = finder.castView(finder.findRequiredView(source, R.id.phone_text, "field 'mPhoneText'"), R.id.phone_text, "field 'mPhoneText'");
    target.mAddressText = finder.castView(finder.findRequiredView(source, R.id.address_text, "field 'mAddressText'"), R.id.address_text, "field 'mAddressText'");
    target.mGoodsView = finder.castView(finder.findRequiredView(source, R.id.goods_image, "field 'mGoodsView'"), R.id.goods_image, "field 'mGoodsView'");
    target.mGoodsNameText = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsNameText'"), R.id.goods_name, "field 'mGoodsNameText'");
    target.mIntegralText = finder.castView(finder.findRequiredView(source, R.id.integral_text, "field 'mIntegralText'"), R.id.integral_text, "field 'mIntegralText'");
    target.mAmountText = finder.castView(finder.findRequiredView(source, R.id.amount_text, "field 'mAmountText'"), R.id.amount_text, "field 'mAmountText'");
    target.mPayModeText = finder.castView(finder.findRequiredView(source, R.id.pay_mode_text, "field 'mPayModeText'"), R.id.pay_mode_text, "field 'mPayModeText'");
    target.mExpressText = finder.castView(finder.findRequiredView(source, R.id.express_text, "field 'mExpressText'"), R.id.express_text, "field 'mExpressText'");
    target.mCountText = finder.castView(finder.findRequiredView(source, R.id.count_text, "field 'mCountText'"), R.id.count_text, "field 'mCountText'");
    target.mTotalText = finder.castView(finder.findRequiredView(source, R.id.total_text, "field 'mTotalText'"), R.id.total_text, "field 'mTotalText'");
    target.mTimeText = finder.castView(finder.findRequiredView(source, R.id.time_text, "field 'mTimeText'"), R.id.time_text, "field 'mTimeText'");
  }

  /**
   * Nulls every field that bind set, in the same order; a field added to bind must be cleared here
   * too.
   */
  @Override public void unbind(T target) {
    target.mOrderNumberText = null;
    target.mNameText = null;
    target.mPhoneText = null;
    target.mAddressText = null;
    target.mGoodsView = null;
    target.mGoodsNameText = null;
    target.mIntegralText = null;
    target.mAmountText = null;
    target.mPayModeText = null;
    target.mExpressText = null;
    target.mCountText = null;
    target.mTotalText = null;
    target.mTimeText = null;
  }
}
