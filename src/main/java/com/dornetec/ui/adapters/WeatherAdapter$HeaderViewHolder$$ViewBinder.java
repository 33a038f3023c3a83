/*
 * bind assigns the header's current temperature, description, range, humidity, wind speed and wind
 * direction views to their fields, one lookup and cast per field, and unbind clears the same six.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

/**
 * Binds the current-weather header's six text views; every one is required in
 * item_weather_header.
 */
public class WeatherAdapter$HeaderViewHolder$$ViewBinder<T extends WeatherAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error quoting the field if the id is missing from the layout or
    // the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.item_weather_tv_cur_temp, "field 'mTvCurTemp'");
    target.mTvCurTemp = finder.castView(view, R.id.item_weather_tv_cur_temp, "field 'mTvCurTemp'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_cur_desc, "field 'mTvCurDesc'");
    target.mTvCurDesc = finder.castView(view, R.id.item_weather_tv_cur_desc, "field 'mTvCurDesc'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_temp_range, "field 'mTvTempRange'");
    target.mTvTempRange = finder.castView(view, R.id.item_weather_tv_temp_range, "field 'mTvTempRange'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_humidity, "field 'mTvHumidity'");
    target.mTvHumidity = finder.castView(view, R.id.item_weather_tv_humidity, "field 'mTvHumidity'");
    // The id says only speed while the field is mTvWindSpeed; the quoted name is the field's, so
    // an error here names mTvWindSpeed.
    view = finder.findRequiredView(source, R.id.item_weather_tv_speed, "field 'mTvWindSpeed'");
    target.mTvWindSpeed = finder.castView(view, R.id.item_weather_tv_speed, "field 'mTvWindSpeed'");
    view = finder.findRequiredView(source, R.id.item_weather_tv_direction, "field 'mTvWindDirection'");
    target.mTvWindDirection = finder.castView(view, R.id.item_weather_tv_direction, "field 'mTvWindDirection'");
  }

  /**
   * Clearing all six lets the header's views be released while the holder is still alive.
   */
  @Override public void unbind(T target) {
    target.mTvCurTemp = null;
    target.mTvCurDesc = null;
    target.mTvTempRange = null;
    target.mTvHumidity = null;
    target.mTvWindSpeed = null;
    target.mTvWindDirection = null;
  }
}
