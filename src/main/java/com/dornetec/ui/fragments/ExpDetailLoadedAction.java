package com.dornetec.ui.fragments;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that carries the title, position and count of the request along with the loaded
 * detail list.
 */
final class ExpDetailLoadedAction implements Action1<List> {

    private final ExpDetailFragment fragment;
    private final String title;
    private final int position;
    private final String count;

    private ExpDetailLoadedAction(ExpDetailFragment fragment, String title, int position, String count) {
        this.fragment = fragment;
        this.title = title;
        this.position = position;
        this.count = count;
    }

    /**
     * The value passed as code is stored in the count field.
     */
    public static Action1<List> create(ExpDetailFragment fragment, String title, int position, String code) {
        return new ExpDetailLoadedAction(fragment, title, position, code);
    }

    @Override
    public final void call(List instances) {
        // The values fixed at creation go with the results, so a late response stays tied to its
        // own request.
        ExpDetailFragment.onExpressLoaded(fragment, title, position, count, instances);
    }
}
