package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Each click is forwarded, with the tool data fixed at creation, to HomeAdapter.handleToolClick.
 */
final class HomeToolClickListener implements View.OnClickListener {
  private final HomeAdapter adapter;

  private final ToolData toolData;

  private HomeToolClickListener(HomeAdapter adapter, ToolData toolData) {
    this.adapter = adapter;
    this.toolData = toolData;
  }

  public static View.OnClickListener create(HomeAdapter adapter, ToolData toolData) {
    return new HomeToolClickListener(adapter, toolData);
  }

  @Override public final void onClick(View view) {
    HomeAdapter.handleToolClick(adapter, toolData, view);
  }
}
