/*
 * Forwards each click, with the clicked view, to HomeAdapter.onNewsChangeClick; the private
 * constructor leaves create as the only way to build one.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Switches the news card to its other group of news.
 */
final class HomeNewsChangeClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;

    private HomeNewsChangeClickListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(HomeAdapter adapter) {
        return new HomeNewsChangeClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onNewsChangeClick(v);
    }
}
