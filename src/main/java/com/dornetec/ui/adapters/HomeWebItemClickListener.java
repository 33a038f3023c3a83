/*
 * Forwards each item click in the web card's list to HomeAdapter.onWebItemClick, adding the inner
 * list's adapter and the ToolData fixed at creation; it implements AdapterItemClickListener, so it
 * receives the view and position directly.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Opens a site of the home web card in the tool's detail screen.
 */
final class HomeWebItemClickListener implements AdapterItemClickListener {
    private final HomeAdapter adapter;
    private final ComWebAdapter webAdapter;
    /**
     * Shared by every item of the list, since it is set once at creation.
     */
    private final ToolData data;

    private HomeWebItemClickListener(HomeAdapter adapter, ComWebAdapter webAdapter, ToolData data) {
        this.adapter = adapter;
        this.webAdapter = webAdapter;
        this.data = data;
    }

    public static AdapterItemClickListener create(HomeAdapter adapter, ComWebAdapter webAdapter, ToolData data) {
        return new HomeWebItemClickListener(adapter, webAdapter, data);
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.onWebItemClick(webAdapter, data, view, position);
    }
}
