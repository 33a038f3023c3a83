/*
 * Fills a showing cell's holder: bind looks up the time, hall and price text views, failing with
 * the quoted field name if an id is missing or of another type, and unbind clears all three.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class TicketDetailAdapter$ViewHolder$$ViewBinder<T extends TicketDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_ticket_detail_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.item_ticket_detail_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.item_ticket_detail_tv_hall, "field 'mTvHall'");
    target.mTvHall = finder.castView(view, R.id.item_ticket_detail_tv_hall, "field 'mTvHall'");
    view = finder.findRequiredView(source, R.id.item_ticket_detail_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.item_ticket_detail_tv_price, "field 'mTvPrice'");
  }

  /**
   * Clearing the fields keeps the holder from holding on to the cell's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvTime = null;
    target.mTvHall = null;
    target.mTvPrice = null;
  }
}
