package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * Lambda support
 *
 */
final class HomeButtonPositionClickListener2 implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    /**
     * Fixed at creation; the button and index are reported as they were then.
     */
    private final int position;

    private HomeButtonPositionClickListener2(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeButtonPositionClickListener2(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        // Goes to the position handler, not the adapter's general item click handler.
        adapter.onButtonPositionClick(button, position, v);
    }
}
