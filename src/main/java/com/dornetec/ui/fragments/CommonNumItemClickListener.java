/*
 * Routes adapter item clicks to CommonNumFragment.onItemClick. The ComNumAdapter given to create
 * is added to each call, so the fragment receives the adapter as well as the clicked view and its
 * position.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;
import com.dornetec.ui.adapters.ComNumAdapter;

final class CommonNumItemClickListener implements AdapterItemClickListener {

    private final CommonNumFragment fragment;
    private final ComNumAdapter adapter;

    private CommonNumItemClickListener(CommonNumFragment fragment, ComNumAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public static AdapterItemClickListener create(CommonNumFragment fragment, ComNumAdapter adapter) {
        return new CommonNumItemClickListener(fragment, adapter);
    }

    @Override
    public final void onItemClick(View view, int position) {
        fragment.onItemClick(adapter, view, position);
    }
}
