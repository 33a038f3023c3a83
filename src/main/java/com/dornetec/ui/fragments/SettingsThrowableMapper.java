/*
 * Shared stateless Rx function that takes an error: the argument is cast to Throwable and turned
 * into whatever SettingsFragment.noVersion returns for it.
 */
package com.dornetec.ui.fragments;

final class SettingsThrowableMapper implements rx.functions.Func1 {
  private static final SettingsThrowableMapper instance = new SettingsThrowableMapper();

  private SettingsThrowableMapper() { }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object throwable) {
    return SettingsFragment.noVersion((java.lang.Throwable) throwable);
  }
}
