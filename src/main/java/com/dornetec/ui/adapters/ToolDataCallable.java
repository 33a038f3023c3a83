package com.dornetec.ui.adapters;

import com.dornetec.models.db.dao.ToolData;

/**
 * Holds an adapter and an item so HomeAdapter.moveToolToTop can run on that item when called.
 */
final class ToolDataCallable implements rx.functions.Func0 {
    private final HomeAdapter adapter;
    private final ToolData data;

    private ToolDataCallable(HomeAdapter adapter, ToolData data) {
        this.adapter = adapter;
        this.data = data;
    }

    public static rx.functions.Func0 create(HomeAdapter adapter, ToolData data) {
        return new ToolDataCallable(adapter, data);
    }

    @Override
    public final Object call() {
        return HomeAdapter.moveToolToTop(adapter, data);
    }
}
