package com.dornetec.ui.fragments;

import rx.c.b_2;

/**
 * Error callback that hands the throwable to the fragment together with the text captured when the
 * action was created.
 */
final class WeatherErrorAction implements b_2 {

  private final WeatherFragment fragment;
  private final String text;

  private WeatherErrorAction(WeatherFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static b_2 create(WeatherFragment fragment, String text) {
    return new WeatherErrorAction(fragment, text);
  }

  @Override
  public void call(Object throwable) {
    WeatherFragment.access$6500(fragment, text, (Throwable) throwable);
  }
}
