package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Lambda support
 *
 */
final class HomeImageButtonIndexClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    /**
     * Fixed at creation, along with the button that is reported.
     */
    private final int position;

    private HomeImageButtonIndexClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeImageButtonIndexClickListener(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        // Goes to the index handler, separate from the other button handlers.
        adapter.onImageButtonIndexClick(button, position, v);
    }
}
