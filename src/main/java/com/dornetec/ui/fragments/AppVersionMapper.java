package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.AppVersion;

/**
 * Stateless singleton that forwards an AppVersion to the SettingsFragment mapping.
 */
final class AppVersionMapper implements rx.c.d {
  private static final AppVersionMapper instance = new AppVersionMapper();

  private AppVersionMapper() { }

  public static rx.c.d getInstance() {
    return instance;
  }

  @Override public Object a(Object o) {
    return SettingsFragment.access$5600((AppVersion) o);
  }
}
