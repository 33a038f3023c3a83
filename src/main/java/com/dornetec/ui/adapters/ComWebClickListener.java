package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on a common website to the adapter's item click listener.
 */
final class ComWebClickListener implements View.OnClickListener {
    private final ComWebAdapter adapter;
    /**
     * The stored index is the only row data this listener carries.
     */
    private final int position;

    private ComWebClickListener(ComWebAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ComWebAdapter adapter, int position) {
        return new ComWebClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // Forwards the index and the clicked view.
        ComWebAdapter.onItemClicked(adapter, position, v);
    }
}
