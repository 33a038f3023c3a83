/*
 * Fills a cinema row's holder: bind looks up the name, distance and address text views and the
 * nested list of showings, and unbind sets all four fields back to null.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class TicketAdapter$ViewHolder$$ViewBinder<T extends TicketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field name when the id is absent from the
    // inflated layout, and castView fails the same way when the view has another type.
    view = finder.findRequiredView(source, R.id.item_ticket_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.item_ticket_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.item_ticket_tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.item_ticket_tv_distance, "field 'mTvDistance'");
    view = finder.findRequiredView(source, R.id.item_ticket_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.item_ticket_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.item_ticket_rv_detail, "field 'mRvDetail'");
    target.mRvDetail = finder.castView(view, R.id.item_ticket_rv_detail, "field 'mRvDetail'");
  }

  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mTvDistance = null;
    target.mTvAddress = null;
    target.mRvDetail = null;
  }
}
