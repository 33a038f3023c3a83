/*
 * Each call casts the emitted value to a raw List and passes it to the adapter captured by create;
 * a null emission reaches setNews unchanged.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.adapters.HomeAdapter;

import java.util.List;

/**
 * Callback that hands a loaded news list to the adapter.
 */
final class HomeAdapterNewsUpdater implements rx.functions.Action1 {
    private final HomeAdapter adapter;

    private HomeAdapterNewsUpdater(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(HomeAdapter adapter) {
        return new HomeAdapterNewsUpdater(adapter);
    }

    @Override
    public final void call(Object object) {
        adapter.setNews((List) object);
    }
}
