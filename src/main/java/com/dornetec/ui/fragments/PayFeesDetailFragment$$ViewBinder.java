/*
 * Attaches a debouncing listener to next_btn that calls onNextBtnClick. No field is assigned, so
 * unbind has nothing to clear. The view must exist in the layout, or findRequiredView fails when
 * bind is called.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class PayFeesDetailFragment$$ViewBinder<T extends PayFeesDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.next_btn, "method 'onNextBtnClick'");
    view.setOnClickListener(new PayFeesDetailNextClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
