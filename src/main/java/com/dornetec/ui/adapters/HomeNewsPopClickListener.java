/*
 * Keeps the card's pop button and position from create and, on each click, passes them with the
 * clicked view to HomeAdapter.onNewsPopClick; create is the only way to build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Opens the news card's menu when its pop button is clicked.
 */
final class HomeNewsPopClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * The button itself is passed on, separate from the clicked view, so the handler always
     * receives the card's pop button.
     */
    private final ImageButton button;
    private final int position;

    private HomeNewsPopClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeNewsPopClickListener(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onNewsPopClick(button, position, v);
    }
}
