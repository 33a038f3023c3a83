/*
 * Rx success callback that hands each emitted Constla to ConstlaFragment.onConstlaLoaded. It is
 * the counterpart of ConstlaErrorAction, which reports a Throwable to the same fragment type.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.Constla;

import rx.functions.Action1;

final class ConstlaLoadedAction implements Action1<Constla> {

    private final ConstlaFragment fragment;

    private ConstlaLoadedAction(ConstlaFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Constla> create(ConstlaFragment fragment) {
        return new ConstlaLoadedAction(fragment);
    }

    @Override
    public final void call(Constla constla) {
        fragment.onConstlaLoaded(constla);
    }
}
