/*
 * Forwards each click to SubAdapter.onItemClick with the ToolData given to create and the clicked
 * view; only create can build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.db.dao.ToolData;

/**
 * Flips a tool's home subscription when its row is clicked.
 */
final class SubToolClickListener implements View.OnClickListener {
    private final SubAdapter adapter;
    /**
     * Fixed per listener, so each row's listener always acts on its own tool.
     */
    private final ToolData data;

    private SubToolClickListener(SubAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static View.OnClickListener create(SubAdapter adapter, ToolData data) {
        return new SubToolClickListener(adapter, data);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(data, v);
    }
}
