package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Lambda support
 *
 */
final class HomeToolClickListener2 implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Captured when the listener is made; the click reports this record.
     */
    private final ToolData data;

    private HomeToolClickListener2(HomeAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ToolData data) {
        return new HomeToolClickListener2(adapter, data);
    }

    @Override
    public void onClick(View v) {
        // Passes the record and the view to the adapter.
        adapter.onItemClick(data, v);
    }
}
