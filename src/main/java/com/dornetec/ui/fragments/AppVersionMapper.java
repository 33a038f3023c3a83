/*
 * One shared, stateless Rx function: each item is cast to AppVersion and mapped to
 * SettingsFragment.hasVersion's result, so any other type throws ClassCastException.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.AppVersion;

final class AppVersionMapper implements rx.functions.Func1 {
  private static final AppVersionMapper instance = new AppVersionMapper();

  private AppVersionMapper() { }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object o) {
    return SettingsFragment.hasVersion((AppVersion) o);
  }
}
