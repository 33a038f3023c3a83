/*
 * A click listener that carries the adapter, an ImageButton and a row position captured at
 * creation, and forwards each click with the clicked view to HomeAdapter.onWeatherPopClick; create
 * is the only way to build one, since the constructor is private.
 */
package com.dornetec.ui.adapters;

import android.view.View;
import android.widget.ImageButton;

/**
 * 点击事件
 */
final class HomeWeatherPopClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final ImageButton button;
    private final int          position;

    private HomeWeatherPopClickListener(HomeAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    public static View.OnClickListener create(HomeAdapter adapter, ImageButton button, int position) {
        return new HomeWeatherPopClickListener(adapter, button, position);
    }

    @Override
    public void onClick(View v) {
        HomeAdapter.onWeatherPopClick(adapter, button, position, v);
    }
}
