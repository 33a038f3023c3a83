package com.dornetec.ui.fragments;

/**
 * Stateless singleton that forwards a Throwable to the SettingsFragment mapping.
 */
final class SettingsThrowableMapper implements rx.c.d {
  private static final SettingsThrowableMapper instance = new SettingsThrowableMapper();

  private SettingsThrowableMapper() { }

  public static rx.c.d getInstance() {
    return instance;
  }

  @Override public Object a(Object o) {
    return SettingsFragment.access$4800((java.lang.Throwable) o);
  }
}
