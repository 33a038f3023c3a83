/*
 * A debounced click listener that calls onTvRepeatClick on the fragment captured in the
 * constructor, so tapping the repeat label reveals the weekday list.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PushSettingRepeatClickListener extends DebouncingOnClickListener {
  private PushSettingFragment fragment;

  PushSettingRepeatClickListener(PushSettingFragment$$ViewBinder binder, PushSettingFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    this.fragment.onTvRepeatClick();
  }
}
