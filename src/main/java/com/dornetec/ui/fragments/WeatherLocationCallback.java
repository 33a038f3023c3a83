/*
 * Rx action bound to one WeatherFragment: each emitted item is cast to TencentLocation and passed
 * with that fragment to WeatherFragment.loadLocatedWeather, and any other type throws
 * ClassCastException.
 */
package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

final class WeatherLocationCallback implements rx.functions.Action1 {
  private final WeatherFragment fragment;

  private WeatherLocationCallback(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 of(WeatherFragment fragment) {
    return new WeatherLocationCallback(fragment);
  }

  @Override public void call(Object location) {
    WeatherFragment.loadLocatedWeather(fragment, (TencentLocation) location);
  }
}
