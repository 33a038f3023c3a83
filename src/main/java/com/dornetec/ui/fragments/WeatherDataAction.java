package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.weather.WeatherData;

import rx.c.b_2;

/**
 * Forwards each WeatherData item emitted by the stream to the owning WeatherFragment; anything
 * else arriving here fails the cast.
 */
final class WeatherDataAction implements b_2 {

  private final WeatherFragment fragment;

  private WeatherDataAction(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(WeatherFragment fragment) {
    return new WeatherDataAction(fragment);
  }

  @Override
  public void call(Object weatherData) {
    WeatherFragment.access$5600(fragment, (WeatherData) weatherData);
  }
}
