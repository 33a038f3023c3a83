/*
 * Gives the first item of the news grid a whole row and every other item one span; the adapter
 * argument is not kept.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

import android.support.v7.widget.GridLayoutManager;

final class NewsSpanSizeLookup extends SpanSizeLookup {
    private GridLayoutManager layoutManager;

    NewsSpanSizeLookup(HomeAdapter adapter, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // With the news card's 2 spans, position 0 takes 2, and the remaining items fill the rows
        // two at a time.
        return position == 0 ? layoutManager.getSpanCount() : 1;
    }
}
