package com.dornetec.ui.fragments;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that carries the express number, company index and company name of the request
 * along with the loaded detail list.
 */
final class ExpDetailLoadedAction implements Action1<List> {

    private final ExpDetailFragment fragment;
    private final String number;
    private final int index;
    private final String companyName;

    private ExpDetailLoadedAction(ExpDetailFragment fragment, String number, int index, String companyName) {
        this.fragment = fragment;
        this.number = number;
        this.index = index;
        this.companyName = companyName;
    }

    public static Action1<List> create(ExpDetailFragment fragment, String number, int index, String companyName) {
        return new ExpDetailLoadedAction(fragment, number, index, companyName);
    }

    @Override
    public final void call(List expresses) {
        // The values fixed at creation go with the results, so a late response stays tied to its
        // own request.
        ExpDetailFragment.onExpressLoaded(fragment, number, index, companyName, expresses);
    }
}
