/*
 * Fills the fragment's picker and list fields with the views found by id in source and hooks the
 * repeat label's click to onTvRepeatClick. unbind clears those fields again.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class PushSettingFragment$$ViewBinder<T extends PushSettingFragment> implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T fragment, Object source)
  {
    // findRequiredView fails with the quoted field name if the id is absent from source, and
    // castView does the same if the view has a different type.
    fragment.mPvHour = finder.castView(finder.findRequiredView(source, R.id.push_setting_pv_hour, "field 'mPvHour'"), R.id.push_setting_pv_hour, "field 'mPvHour'");
    fragment.mPvMin = finder.castView(finder.findRequiredView(source, R.id.push_setting_pv_min, "field 'mPvMin'"), R.id.push_setting_pv_min, "field 'mPvMin'");
    fragment.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.push_setting_rv, "field 'mRecyclerView'"), R.id.push_setting_rv, "field 'mRecyclerView'");
    ((View)finder.findRequiredView(source, R.id.push_setting_tv_repeat, "method 'onTvRepeatClick'")).setOnClickListener(new PushSettingRepeatClickListener(this, fragment));
  }

  @Override
  public void unbind(T fragment)
  {
    // After unbind, the fragment must not touch these fields.
    fragment.mPvHour = null;
    fragment.mPvMin = null;
    fragment.mRecyclerView = null;
  }
}
