/*
 * Single shared Rx function: each item is cast to List and mapped through
 * HomeFragment.firstSchedule, so a non-List item throws ClassCastException.
 */
package com.dornetec.ui.fragments;

import java.util.List;

final class HomeListMapper implements rx.functions.Func1 {
  private static final HomeListMapper instance = new HomeListMapper();

  private HomeListMapper() { }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object o) {
    return HomeFragment.firstSchedule((List) o);
  }
}
