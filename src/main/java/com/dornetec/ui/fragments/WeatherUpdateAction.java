/*
 * A callback that hands each WeatherData value it receives to the HomeAdapter given at creation.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.weather.WeatherData;
import com.dornetec.ui.adapters.HomeAdapter;

import rx.functions.Action1;

final class WeatherUpdateAction implements Action1
{
  private final HomeAdapter adapter;

  private WeatherUpdateAction(HomeAdapter adapter)
  {
    this.adapter = adapter;
  }

  public static Action1 create(HomeAdapter adapter)
  {
    return new WeatherUpdateAction(adapter);
  }

  @Override
  public final void call(Object value)
  {
    // Any value that is not WeatherData throws ClassCastException here.
    this.adapter.setWeatherData((WeatherData)value);
  }
}
