/*
 * bind assigns each of the five views of a forecast row to the matching field of a
 * DailyViewHolder. unbind sets the same five fields back to null, so the two methods must list the
 * same fields.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * Binds a forecast row's date, weekday, icon, description and temperature range; every one is
 * required in item_weather_daily.
 */
public class WeatherAdapter$DailyViewHolder$$ViewBinder<T extends WeatherAdapter.DailyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of another type, stops binding with an error that quotes the field
    // name.
    view = finder.findRequiredView(source, R.id.item_weather_tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.item_weather_tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_week, "field 'mTvWeek'");
    target.mTvWeek = finder.castView(view, R.id.item_weather_tv_week, "field 'mTvWeek'");
    view = finder.findRequiredView(source, R.id.item_weather_iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.item_weather_iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.item_weather_tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_temp, "field 'mTvTemp'");
    target.mTvTemp = finder.castView(view, R.id.item_weather_tv_temp, "field 'mTvTemp'");
  }

  /**
   * Nulling the fields drops the holder's hold on the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvDate = null;
    target.mTvWeek = null;
    target.mIvIcon = null;
    target.mTvDesc = null;
    target.mTvTemp = null;
  }
}
