package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Lambda support
 *
 */
final class HomeImageButtonClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    /**
     * Fixed at creation, along with the button the click is reported for.
     */
    private final int position;

    private HomeImageButtonClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeImageButtonClickListener(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        // The stored button is passed along with the view that was clicked.
        adapter.onItemClick(button, position, v);
    }
}
