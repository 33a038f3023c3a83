/*
 * Holds the adapter, holder and position given to create and forwards them with the clicked view
 * to FoodAdapter.onFoodItemClick on each click; only create can build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Reports a click on a food row to the adapter's item click listener.
 */
final class FoodClickListener implements View.OnClickListener {
    private final FoodAdapter adapter;
    private final FoodAdapter.ViewHolder holder;
    /**
     * Set once at creation, so a rebound row needs a fresh listener to report its new position.
     */
    private final int position;

    private FoodClickListener(FoodAdapter adapter, FoodAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(FoodAdapter adapter, FoodAdapter.ViewHolder holder, int position) {
        return new FoodClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        FoodAdapter.onFoodItemClick(adapter, holder, position, v);
    }
}
