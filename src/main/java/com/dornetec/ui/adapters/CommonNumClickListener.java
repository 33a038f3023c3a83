/*
 * Keeps the adapter, holder and position given to create and, on each click, passes them with the
 * clicked view to CommonNumAdapter.onItemHolderClick; the constructor is private, so create is the
 * only entry point.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Hands a click on a common-number row to CommonNumAdapter.
 */
final class CommonNumClickListener implements View.OnClickListener {
    private final CommonNumAdapter adapter;
    private final CommonNumAdapter.ViewHolder holder;
    /**
     * Fixed at creation; a recycled row must get a new listener to report its new position.
     */
    private final int position;

    private CommonNumClickListener(CommonNumAdapter adapter, CommonNumAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(CommonNumAdapter adapter, CommonNumAdapter.ViewHolder holder, int position) {
        return new CommonNumClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        CommonNumAdapter.onItemHolderClick(adapter, holder, position, v);
    }
}
