/*
 * Wires GoodsDetailsFragment to its layout. bind finds each view by id in source, casts it to the
 * field's type and stores it on target, then sends exchange_text clicks to onExchangeClick. A
 * missing id or a view of the wrong type throws during bind, and the quoted string names the field
 * or method. unbind clears only the four view fields.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class GoodsDetailsFragment$$ViewBinder<T extends GoodsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.details_image, "field 'mDetailsView'");
    target.mDetailsView = finder.castView(view, R.id.details_image, "field 'mDetailsView'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.name_text, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.details_text, "field 'mDetailsText'");
    target.mDetailsText = finder.castView(view, R.id.details_text, "field 'mDetailsText'");
    view = finder.findRequiredView(source, R.id.integral_text, "field 'mIntegralText'");
    target.mIntegralText = finder.castView(view, R.id.integral_text, "field 'mIntegralText'");
    view = finder.findRequiredView(source, R.id.exchange_text, "method 'onExchangeClick'");
    // The listener is debounced, so repeat taps that arrive before it re-arms on the main thread
    // are dropped instead of calling onExchangeClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onExchangeClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mDetailsView = null;
    target.mNameText = null;
    target.mDetailsText = null;
    target.mIntegralText = null;
  }
}
