/*
 * Success callback for an RxJava subscription in WeatherFragment. The raw Action1 receives an
 * Object, which is cast to WeatherData and passed to showWeather.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.weather.WeatherData;

import rx.functions.Action1;

final class WeatherDataAction implements Action1 {

  private final WeatherFragment fragment;

  private WeatherDataAction(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(WeatherFragment fragment) {
    return new WeatherDataAction(fragment);
  }

  @Override
  public void call(Object weatherData) {
    WeatherFragment.showWeather(fragment, (WeatherData) weatherData);
  }
}
