/*
 * Error callback for WeatherFragment. create captures a text string, and each error is cast to
 * Throwable and passed to showLoadError with that text.
 */
package com.dornetec.ui.fragments;

import rx.functions.Action1;

final class WeatherErrorAction implements Action1 {

  private final WeatherFragment fragment;
  private final String text;

  private WeatherErrorAction(WeatherFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static Action1 create(WeatherFragment fragment, String text) {
    return new WeatherErrorAction(fragment, text);
  }

  @Override
  public void call(Object throwable) {
    WeatherFragment.showLoadError(fragment, text, (Throwable) throwable);
  }
}
