package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

/**
 * Stateless singleton that forwards a TencentLocation to the WeatherFragment mapping.
 */
final class WeatherLocationMapper implements rx.c.d {
  private static final WeatherLocationMapper instance = new WeatherLocationMapper();

  private WeatherLocationMapper() { }

  public static rx.c.d getInstance() {
    return instance;
  }

  @Override public Object a(Object o) {
    return WeatherFragment.access$4800((TencentLocation) o);
  }
}
