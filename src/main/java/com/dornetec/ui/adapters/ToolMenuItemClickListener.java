/*
 * Popup menu listener tied to one HomeAdapter and one ToolData item. Each menu choice is passed
 * with both to HomeAdapter.onToolMenuItemClick. Its boolean result goes back to PopupMenu as
 * whether the click was handled.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.dornetec.models.db.dao.ToolData;

final class ToolMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final HomeAdapter adapter;
    private final ToolData data;

    private ToolMenuItemClickListener(HomeAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static PopupMenu.OnMenuItemClickListener create(HomeAdapter adapter, ToolData data) {
        return new ToolMenuItemClickListener(adapter, data);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return HomeAdapter.onToolMenuItemClick(adapter, data, item);
    }
}
