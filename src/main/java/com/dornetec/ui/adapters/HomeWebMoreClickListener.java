package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Opens the web tool's detail screen from the web card's More button.
 */
final class HomeWebMoreClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Captured at creation, so every click reports this record.
     */
    private final ToolData data;

    private HomeWebMoreClickListener(HomeAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ToolData data) {
        return new HomeWebMoreClickListener(adapter, data);
    }

    @Override
    public void onClick(View v) {
        // Goes to the More handler, not the adapter's item click handler.
        adapter.onWebMoreClick(data, v);
    }
}
