/*
 * Debounced click listener, created by HomeFragment's view binder for the location text, that
 * calls the fragment's onIbLocationClick; the binder argument is not stored.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeLocationClickListener extends DebouncingOnClickListener {
    private HomeFragment fragment;

    HomeLocationClickListener(HomeFragment$$ViewBinder binder, HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        this.fragment.onIbLocationClick();
    }
}
