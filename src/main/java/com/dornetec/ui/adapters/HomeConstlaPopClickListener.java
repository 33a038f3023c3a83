package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Opens the constellation card's menu when its pop button is clicked.
 */
final class HomeConstlaPopClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    /**
     * Fixed at creation; the button and index are reported as they were then.
     */
    private final int position;

    private HomeConstlaPopClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeConstlaPopClickListener(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        // Goes to the pop button handler, not the adapter's general item click handler.
        adapter.onConstlaPopClick(button, position, v);
    }
}
