package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Lambda support
 *
 */
final class HomeClickListener implements View.OnClickListener {
    /**
     * Only the adapter is captured; clicks carry no row data.
     */
    private final HomeAdapter adapter;

    private HomeClickListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(HomeAdapter adapter) {
        return new HomeClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        // The adapter decides from the view alone.
        adapter.onItemClick(v);
    }
}
