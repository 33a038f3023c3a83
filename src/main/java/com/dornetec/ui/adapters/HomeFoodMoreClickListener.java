/*
 * Click listener for the food card's More button. It keeps only the adapter and one ToolData
 * record, so every click it handles reports that same record to the static handler, whatever row
 * the button is in now.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Each click is forwarded, with the tool data fixed at creation, to HomeAdapter.onFoodMoreClick.
 */
final class HomeFoodMoreClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private final ToolData toolData;

  private HomeFoodMoreClickListener(HomeAdapter adapter, ToolData toolData) {
    this.adapter = adapter;
    this.toolData = toolData;
  }

  public static View.OnClickListener create(HomeAdapter adapter, ToolData toolData) {
    return new HomeFoodMoreClickListener(adapter, toolData);
  }

  /**
   * No position is captured, so the handler learns which card was used only from the record and
   * the view.
   */
  @Override public final void onClick(View view) {
    HomeAdapter.onFoodMoreClick(adapter, toolData, view);
  }
}
