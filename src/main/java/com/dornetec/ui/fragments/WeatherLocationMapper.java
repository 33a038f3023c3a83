/*
 * Shared stateless Rx function: each item is cast to TencentLocation and mapped to
 * WeatherFragment.hasLocation's result, so any other item type throws ClassCastException.
 */
package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

final class WeatherLocationMapper implements rx.functions.Func1 {
  private static final WeatherLocationMapper instance = new WeatherLocationMapper();

  private WeatherLocationMapper() { }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object location) {
    return WeatherFragment.hasLocation((TencentLocation) location);
  }
}
