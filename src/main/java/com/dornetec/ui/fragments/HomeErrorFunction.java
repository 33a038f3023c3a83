/*
 * A single shared, stateless mapping that turns a Throwable into whatever HomeFragment.access$7500
 * returns.
 */
package com.dornetec.ui.fragments;

import rx.c.d;

final class HomeErrorFunction implements d
{
  private static final HomeErrorFunction INSTANCE = new HomeErrorFunction();

  private HomeErrorFunction() {}

  public static d getInstance()
  {
    return INSTANCE;
  }

  @Override
  public final Object a(Object value)
  {
    // A non-Throwable input throws ClassCastException.
    return HomeFragment.access$7500((Throwable)value);
  }
}
