package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Opens the web card's menu when its pop button is clicked.
 */
final class HomeWebPopClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    /**
     * Fixed at creation, along with the button that is reported.
     */
    private final int position;

    private HomeWebPopClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeWebPopClickListener(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        // Goes to the web card's pop handler, separate from the other cards' handlers.
        adapter.onWebPopClick(button, position, v);
    }
}
