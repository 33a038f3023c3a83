package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Constla;
import com.dornetec.ui.adapters.HomeAdapter;

import rx.functions.Action1;

/**
 * Callback that holds one HomeAdapter and hands each value it receives to setConstla.
 */
final class ConstlaUpdateAction implements Action1<Constla> {

    private final HomeAdapter adapter;

    private ConstlaUpdateAction(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1<Constla> create(HomeAdapter adapter) {
        return new ConstlaUpdateAction(adapter);
    }

    @Override
    public final void call(Constla o) {
        adapter.setConstla(o);
    }
}
