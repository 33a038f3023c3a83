/*
 * Forwards adapter item clicks to ConstlaListFragment.onConstlaItemClick, passing the clicked view
 * and its position unchanged. The only state is the fragment, which is set once through create.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;

final class ConstlaListItemClickListener implements AdapterItemClickListener {
    private final ConstlaListFragment fragment;

    private ConstlaListItemClickListener(ConstlaListFragment fragment) {
        this.fragment = fragment;
    }


    public static AdapterItemClickListener create(ConstlaListFragment fragment) {
        return new ConstlaListItemClickListener(fragment);
    }

    @Override
    public final void onItemClick(View view, int position) {
        fragment.onConstlaItemClick(view, position);
    }
}
