/*
 * Connects WeatherFragment to its layout. bind finds the loading layout and the RecyclerView in
 * source as required views and casts them into the fragment's fields; unbind sets both back to
 * null.
 */
package com.dornetec.ui.fragments;

import butterknife.ButterKnife;

import com.dornetec.pocketlife.R;

public class WeatherFragment$$ViewBinder<T extends WeatherFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T fragment, Object source) {
        // A missing id or a wrong view type fails here, at bind time, instead of later inside the
        // fragment.
        fragment.mLayoutLoading = finder.castView(finder.findRequiredView(source, R.id.weather_layout_loading, "field \'mLayoutLoading\'"), R.id.weather_layout_loading, "field \'mLayoutLoading\'");
        fragment.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.weather_rv, "field \'mRecyclerView\'"), R.id.weather_rv, "field \'mRecyclerView\'");
    }

    @Override
    public void unbind(T fragment) {
        fragment.mLayoutLoading = null;
        fragment.mRecyclerView = null;
    }
}
