/*
 * Rx callback that delivers each emitted raw List to the static ExRateFragment.onCurrencyUpdated,
 * together with the fragment captured at creation.
 */
package com.dornetec.ui.fragments;

import java.util.List;

import rx.functions.Action1;

final class ExRateLoadedAction implements Action1<List> {

    private final ExRateFragment fragment;

    private ExRateLoadedAction(ExRateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List> create(ExRateFragment fragment) {
        return new ExRateLoadedAction(fragment);
    }

    @Override
    public final void call(List rates) {
        ExRateFragment.onCurrencyUpdated(fragment, rates);
    }
}
