/*
 * Rx error callback that passes each Throwable it receives to ConstlaFragment.onConstlaError. The
 * create factory returns it typed only as Action1, so callers see just the Rx interface.
 */
package com.dornetec.ui.fragments;

import rx.functions.Action1;

final class ConstlaErrorAction implements Action1<Throwable> {

    private final ConstlaFragment fragment;

    private ConstlaErrorAction(ConstlaFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(ConstlaFragment fragment) {
        return new ConstlaErrorAction(fragment);
    }

    @Override
    public final void call(Throwable throwable) {
        fragment.onConstlaError(throwable);
    }
}
