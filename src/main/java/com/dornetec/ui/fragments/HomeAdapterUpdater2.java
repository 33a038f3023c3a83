package com.dornetec.ui.fragments;

import com.dornetec.ui.adapters.HomeAdapter;

import java.util.List;

/**
 * Callback that hands a loaded news list to the adapter, replacing an equivalent lambda.
 */
final class HomeAdapterUpdater2 implements rx.functions.Action1 {
    private final HomeAdapter adapter;

    private HomeAdapterUpdater2(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(HomeAdapter adapter) {
        return new HomeAdapterUpdater2(adapter);
    }

    @Override
    public final void call(Object object) {
        // The cast is unchecked; the news stream must emit a List or this throws
        // ClassCastException.
        adapter.setNews((List) object);
    }
}
