/*
 * Wraps a HomeAdapter as an RxJava Action1 whose call casts each emitted item to a List and passes
 * it to setMovies; an item that is not a List fails the cast.
 */
package com.dornetec.ui.fragments;

import com.dornetec.ui.adapters.HomeAdapter;

import java.util.List;

import rx.functions.Action1;

final class HomeAdapterUpdater implements Action1 {
    private final HomeAdapter adapter;

    private HomeAdapterUpdater(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(HomeAdapter adapter) {
        return new HomeAdapterUpdater(adapter);
    }

    @Override
    public final void call(Object o) {
        adapter.setMovies((List) o);
    }
}
