/*
 * ButterKnife view binder for PushRepeatAdapter.ViewHolder. bind finds the weekday check box by id
 * and stores it in mCbDay. unbind clears it.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class PushRepeatAdapter$ViewHolder$$ViewBinder<T extends PushRepeatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.item_push_repeat_cb, "field 'mCbDay'");
    target.mCbDay = finder.castView(view, R.id.item_push_repeat_cb, "field 'mCbDay'");
  }

  @Override public void unbind(T target) {
    target.mCbDay = null;
  }
}
