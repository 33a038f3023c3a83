package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Constla;
import com.dornetec.ui.adapters.HomeAdapter;

/**
 * Callback that holds one HomeAdapter and hands each value it receives to setConstla after casting
 * it to Constla. A value of any other type throws ClassCastException.
 */
final class ConstlaUpdateAction implements rx.c.b_2 {

    private final HomeAdapter adapter;

    private ConstlaUpdateAction(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.c.b_2 create(HomeAdapter adapter) {
        return new ConstlaUpdateAction(adapter);
    }

    @Override
    public final void call(Object o) {
        adapter.setConstla((Constla) o);
    }
}
