/*
 * Shared stateless two-argument Rx function: the first argument is cast to CurWeather and the
 * second to DailyWeather, and WeatherFragment.combineWeather merges them; swapped or other types
 * throw ClassCastException.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.DailyWeather;

final class WeatherPairMapper implements rx.functions.Func2 {
  private static final WeatherPairMapper instance = new WeatherPairMapper();

  private WeatherPairMapper() { }

  public static rx.functions.Func2 getInstance() {
    return instance;
  }

  @Override public Object call(Object curWeather, Object dailyWeather) {
    return WeatherFragment.combineWeather((CurWeather) curWeather, (DailyWeather) dailyWeather);
  }
}
