package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Lambda support
 *
 */
final class HomeToolDataClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Captured at creation, so every click reports this record.
     */
    private final ToolData data;

    private HomeToolDataClickListener(HomeAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ToolData data) {
        return new HomeToolDataClickListener(adapter, data);
    }

    @Override
    public void onClick(View v) {
        // Goes to the tool-data handler, not the adapter's item click handler.
        adapter.onToolDataClick(data, v);
    }
}
