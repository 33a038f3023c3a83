/*
 * Click listener bound to one HomeAdapter, one ImageButton and one position. Each click forwards
 * these, with the clicked view, to HomeAdapter.onSchedulePopClick, so the position is the one
 * captured at creation.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

final class HomeSchedulePopClickListener implements android.view.View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    private final int position;

    private HomeSchedulePopClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeSchedulePopClickListener(adapter, button, position);
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.onSchedulePopClick(adapter, button, position, view);
    }
}
