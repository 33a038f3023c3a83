/*
 * A single shared, stateless mapping that turns a Throwable into whatever
 * HomeFragment.mapWeatherError returns.
 */
package com.dornetec.ui.fragments;

import rx.functions.Func1;

final class HomeErrorFunction implements Func1
{
  private static final HomeErrorFunction INSTANCE = new HomeErrorFunction();

  private HomeErrorFunction() {}

  public static Func1 getInstance()
  {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value)
  {
    // A non-Throwable input throws ClassCastException.
    return HomeFragment.mapWeatherError((Throwable)value);
  }
}
