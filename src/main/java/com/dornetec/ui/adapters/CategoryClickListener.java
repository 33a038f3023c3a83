/*
 * Keeps one adapter, view holder and position for each listener, all fixed when it is made, so a
 * click can be sent back to NumCatgryAdapter along with the clicked view.
 */
package com.dornetec.ui.adapters;

import android.view.View;

final class CategoryClickListener implements View.OnClickListener {
    private final NumCatgryAdapter adapter;
    private final NumCatgryAdapter.ViewHolder holder;
    private final int position;

    private CategoryClickListener(NumCatgryAdapter adapter, NumCatgryAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and each call
     * makes a new instance.
     */
    public static View.OnClickListener create(NumCatgryAdapter adapter, NumCatgryAdapter.ViewHolder holder, int position) {
        return new CategoryClickListener(adapter, holder, position);
    }

    // Hands the click back to the adapter together with the bound holder and position
    @Override
    public final void onClick(View view) {
        NumCatgryAdapter.onItemViewClick(adapter, holder, position, view);
    }
}
