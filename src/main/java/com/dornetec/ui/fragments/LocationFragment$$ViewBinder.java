/*
 * Connects LocationFragment's two annotated fields to the inflated views and clears them on
 * unbind.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class LocationFragment$$ViewBinder<T extends LocationFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with that
        // id, so both ids must exist in fragment_location.
        view = finder.findRequiredView(source, R.id.location_et_input, "field 'mEtInput'");
        target.mEtInput = finder.castView(view, R.id.location_et_input, "field 'mEtInput'");
        view = finder.findRequiredView(source, R.id.location_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.location_rv, "field 'mRecyclerView'");
    }

    /**
     * Nulls both references so the fragment stops holding the views once they are unbound.
     */
    @Override
    public void unbind(T target) {
        target.mEtInput = null;
        target.mRecyclerView = null;
    }
}
