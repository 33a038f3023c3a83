/*
 * Adapts an RxJava Action1 to HomeAdapter: each emitted value is cast to Boolean and passed with
 * the adapter to onToolMovedToTop, so a non-Boolean value throws ClassCastException.
 */
package com.dornetec.ui.adapters;

import rx.functions.Action1;

final class HomeAdapterBooleanCallback implements Action1 {
    private final HomeAdapter adapter;

    private HomeAdapterBooleanCallback(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(HomeAdapter adapter) {
        return new HomeAdapterBooleanCallback(adapter);
    }

    @Override
    public void call(Object o) {
        HomeAdapter.onToolMovedToTop(adapter, (Boolean) o);
    }
}
