package com.dornetec.ui.fragments;

import rx.functions.Func1;

/**
 * Stateless function that hands an error to HomeFragment's error mapping.
 */
final class ThrowableMapper
  implements Func1
{
  /**
   * A single shared instance is enough because call keeps no state.
   */
  private static final ThrowableMapper instance = new ThrowableMapper();

  private ThrowableMapper() {}
  
  public static Func1 getInstance()
  {
    return instance;
  }
  
  @Override
  public final Object call(Object error)
  {
    // The cast throws ClassCastException if the stream passes anything that is not a Throwable.
    return HomeFragment.mapFoodError((Throwable)error);
  }
}
