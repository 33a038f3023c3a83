/*
 * A callback that passes each list it receives to the HomeAdapter given at creation, which stores
 * it as its foods.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.adapters.HomeAdapter;

import java.util.List;

import rx.functions.Action1;

final class ListUpdateAction implements Action1
{
  private final HomeAdapter adapter;

  private ListUpdateAction(HomeAdapter adapter)
  {
    this.adapter = adapter;
  }

  public static Action1 create(HomeAdapter adapter)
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
