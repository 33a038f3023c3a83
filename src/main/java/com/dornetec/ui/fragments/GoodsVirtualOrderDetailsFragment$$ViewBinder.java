/*
 * Binds the order-details views for GoodsVirtualOrderDetailsFragment. bind finds each view by id
 * in the source and casts it to the declared type of its field, and unbind clears the same eleven
 * fields. The quoted descriptions only label the field in the error raised when a view cannot be
 * bound.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class GoodsVirtualOrderDetailsFragment$$ViewBinder<T extends GoodsVirtualOrderDetailsFragment> implements ViewBinder<T> {
  /**
   * Every view is required: if the layout lacks one of these ids, findRequiredView throws and
   * binding stops, so each id below must exist in the fragment's layout. The cast takes its type
   * from the target field, so a view of another class fails here.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_number_text, "field 'mOrderNumberText'");
    target.mOrderNumberText = finder.castView(view, R.id.order_number_text, "field 'mOrderNumberText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'mPhoneText'");
    target.mPhoneText = finder.castView(view, R.id.phone_text, "field 'mPhoneText'");
    view = finder.findRequiredView(source, R.id.area_text, "field 'mAreaText'");
    target.mAreaText = finder.castView(view, R.id.area_text, "field 'mAreaText'");
    view = finder.findRequiredView(source, R.id.goods_image, "field 'mGoodsView'");
    target.mGoodsView = finder.castView(view, R.id.goods_image, "field 'mGoodsView'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsNameText'");
    target.mGoodsNameText = finder.castView(view, R.id.goods_name, "field 'mGoodsNameText'");
    view = finder.findRequiredView(source, R.id.integral_text, "field 'mIntegralText'");
    target.mIntegralText = finder.castView(view, R.id.integral_text, "field 'mIntegralText'");
    view = finder.findRequiredView(source, R.id.amount_text, "field 'mAmountText'");
    target.mAmountText = finder.castView(view, R.id.amount_text, "field 'mAmountText'");
    view = finder.findRequiredView(source, R.id.pay_mode_text, "field 'mPayModeText'");
    target.mPayModeText = finder.castView(view, R.id.pay_mode_text, "field 'mPayModeText'");
    view = finder.findRequiredView(source, R.id.count_text, "field 'mCountText'");
    target.mCountText = finder.castView(view, R.id.count_text, "field 'mCountText'");
    view = finder.findRequiredView(source, R.id.total_text, "field 'mTotalText'");
    target.mTotalText = finder.castView(view, R.id.total_text, "field 'mTotalText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.time_text, "field 'mTimeText'");
  }

  /**
   * Nulls every field that bind sets, so the fragment holds no views after unbinding; any field
   * added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mOrderNumberText = null;
    target.mPhoneText = null;
    target.mAreaText = null;
    target.mGoodsView = null;
    target.mGoodsNameText = null;
    target.mIntegralText = null;
    target.mAmountText = null;
    target.mPayModeText = null;
    target.mCountText = null;
    target.mTotalText = null;
    target.mTimeText = null;
  }
}
