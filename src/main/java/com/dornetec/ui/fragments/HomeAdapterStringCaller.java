package com.dornetec.ui.fragments;

import com.dornetec.ui.adapters.HomeAdapter;

/**
 * Adapts an Rx action to HomeAdapter.setGreeting. Each emitted item is cast to String, so any other
 * type throws ClassCastException.
 */
final class HomeAdapterStringCaller implements rx.functions.Action1 {
  private final HomeAdapter adapter;

  private HomeAdapterStringCaller(HomeAdapter adapter) {
    this.adapter = adapter;
  }

  public static rx.functions.Action1 of(HomeAdapter adapter) {
    return new HomeAdapterStringCaller(adapter);
  }

  @Override public void call(Object o) {
    adapter.setGreeting((java.lang.String) o);
  }
}
