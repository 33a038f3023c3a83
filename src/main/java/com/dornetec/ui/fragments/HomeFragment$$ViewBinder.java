/*
 * Binds HomeFragment's bar, location text, search field and list, and attaches debounced click
 * listeners that forward to onIbLocationClick and onIbSearchClick. The search button gets a
 * listener but no field, so unbind clears only the four stored views and leaves both listeners
 * attached.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dornetec.pocketlife.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.home_layout_bar, "field 'mLayoutBar'");
        target.mLayoutBar = finder.castView(view, R.id.home_layout_bar, "field 'mLayoutBar'");
        // The location view is looked up once and serves both as a field and as the click target.
        view = finder.findRequiredView(source, R.id.home_tv_location, "field 'mTvLocation' and method 'onIbLocationClick'");
        target.mTvLocation = finder.castView(view, R.id.home_tv_location, "field 'mTvLocation'");
        view.setOnClickListener(new HomeLocationClickListener(this, target));
        view = finder.findRequiredView(source, R.id.home_et_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.home_et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.home_rv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.home_rv, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.home_ib_search, "method 'onIbSearchClick'");
        view.setOnClickListener(new HomeSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mLayoutBar = null;
        target.mTvLocation = null;
        target.mEtSearch = null;
        target.mRecyclerView = null;
    }
}
