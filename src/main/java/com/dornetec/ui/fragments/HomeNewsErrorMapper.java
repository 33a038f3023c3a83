/*
 * A single shared instance casts its argument to Throwable and returns whatever
 * HomeFragment.mapNewsError produces for it.
 */
package com.dornetec.ui.fragments;

final class HomeNewsErrorMapper implements rx.functions.Func1 {
  private static final HomeNewsErrorMapper INSTANCE = new HomeNewsErrorMapper();

  private HomeNewsErrorMapper() {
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
