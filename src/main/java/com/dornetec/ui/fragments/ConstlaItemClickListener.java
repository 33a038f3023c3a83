/*
 * Binds a TopSheet choice back to the row that opened the sheet. The TextView and position are
 * captured in create, and when the sheet reports a selected index, all three values reach
 * ConstlaFragment.onTopSheetItemClick.
 */
package com.dornetec.ui.fragments;

import android.widget.TextView;

import com.dornetec.ui.widget.TopSheet;

final class ConstlaItemClickListener implements TopSheet.OnItemClickListener {
    private final ConstlaFragment fragment;
    private final TextView view;
    /**
     * Position of the originating row, fixed at creation and separate from the selected index that
     * the sheet supplies at click time.
     */
    private final int position;

    private ConstlaItemClickListener(ConstlaFragment fragment, TextView view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    public static TopSheet.OnItemClickListener create(ConstlaFragment fragment, TextView view, int position) {
        return new ConstlaItemClickListener(fragment, view, position);
    }

    @Override
    public final void onItemClick(int selected) {
        fragment.onTopSheetItemClick(view, position, selected);
    }
}
