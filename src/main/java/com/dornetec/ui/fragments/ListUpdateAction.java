/*
 * A callback that passes each list it receives to the HomeAdapter given at creation, which stores
 * it as its foods.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.adapters.HomeAdapter;

import java.util.List;

import rx.c.b_2;

final class ListUpdateAction implements b_2
{
  private final HomeAdapter adapter;

  private ListUpdateAction(HomeAdapter adapter)
  {
    this.adapter = adapter;
  }

  public static b_2 create(HomeAdapter adapter)
  {
    return new ListUpdateAction(adapter);
  }

  @Override
  public final void call(Object value)
  {
    // The raw cast checks only that the value is a List, not the type of its elements.
    this.adapter.setFoods((List)value);
  }
}
