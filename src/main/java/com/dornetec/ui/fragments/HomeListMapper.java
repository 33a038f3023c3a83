package com.dornetec.ui.fragments;

import java.util.List;

/**
 * Stateless singleton that forwards a List to the HomeFragment mapping.
 */
final class HomeListMapper implements rx.c.d {
  private static final HomeListMapper instance = new HomeListMapper();

  private HomeListMapper() { }

  public static rx.c.d getInstance() {
    return instance;
  }

  @Override public Object a(Object o) {
    return HomeFragment.access$6500((List) o);
  }
}
