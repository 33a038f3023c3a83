/*
 * A single shared instance casts its argument to Throwable and returns whatever
 * HomeFragment.mapNewsError produces for it.
 */
package com.dornetec.ui.fragments;

final class ThrowableMapper2 implements rx.functions.Func1 {
  private static final ThrowableMapper2 INSTANCE = new ThrowableMapper2();

  private ThrowableMapper2() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object error) {
    // An argument that is not a Throwable throws ClassCastException here.
    return HomeFragment.mapNewsError((Throwable) error);
  }
}
