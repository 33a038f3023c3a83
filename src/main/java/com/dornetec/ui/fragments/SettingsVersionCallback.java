/*
 * Rx action bound to one SettingsFragment: each emitted item is cast to AppVersion and passed with
 * that fragment to SettingsFragment.onVersionChecked, and any other item type throws
 * ClassCastException.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.AppVersion;

final class SettingsVersionCallback implements rx.functions.Action1 {
  private final SettingsFragment fragment;

  private SettingsVersionCallback(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 of(SettingsFragment fragment) {
    return new SettingsVersionCallback(fragment);
  }

  @Override public void call(Object version) {
    SettingsFragment.onVersionChecked(fragment, (AppVersion) version);
  }
}
