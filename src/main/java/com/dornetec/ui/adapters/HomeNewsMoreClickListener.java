/*
 * Forwards each click to HomeAdapter.onNewsMoreClick with the ToolData given to create and the
 * clicked view; only create can build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Opens the news tool's detail screen from the news card's More button.
 */
final class HomeNewsMoreClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Fixed at creation, so every click opens the same tool's data.
     */
    private final ToolData data;

    private HomeNewsMoreClickListener(HomeAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ToolData data) {
        return new HomeNewsMoreClickListener(adapter, data);
    }

    @Override
    public void onClick(View v) {
        adapter.onNewsMoreClick(data, v);
    }
}
