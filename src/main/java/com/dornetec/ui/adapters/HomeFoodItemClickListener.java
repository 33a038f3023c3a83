package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Each item click is forwarded to HomeAdapter.onFoodItemClick. It passes the home adapter, the
 * food adapter and the tool data fixed at creation, plus the clicked position.
 */
final class HomeFoodItemClickListener implements AdapterItemClickListener {
  private final HomeAdapter adapter;

  private final FoodAdapter foodAdapter;

  private final ToolData toolData;

  private HomeFoodItemClickListener(HomeAdapter adapter, FoodAdapter foodAdapter,
      ToolData toolData) {
    this.adapter = adapter;
    this.foodAdapter = foodAdapter;
    this.toolData = toolData;
  }

  public static AdapterItemClickListener create(HomeAdapter adapter, FoodAdapter foodAdapter,
      ToolData toolData) {
    return new HomeFoodItemClickListener(adapter, foodAdapter, toolData);
  }

  @Override public final void onItemClick(View view, int position) {
    HomeAdapter.onFoodItemClick(adapter, foodAdapter, toolData, view, position);
  }
}
