/*
 * Handles adapter clicks by calling the static ExpInquiryFragment.onHistItemClick with the
 * fragment, the item List, the clicked view and its position. The List reference is stored as
 * given, not copied, so changes made to it later are visible at click time.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.adapters.AdapterItemClickListener;

import java.util.List;

final class ExpInquiryItemClickListener implements AdapterItemClickListener {

    private final ExpInquiryFragment fragment;
    private final List items;

    private ExpInquiryItemClickListener(ExpInquiryFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static AdapterItemClickListener create(ExpInquiryFragment fragment, List items) {
        return new ExpInquiryItemClickListener(fragment, items);
    }

    @Override
    public final void onItemClick(View view, int position) {
        ExpInquiryFragment.onHistItemClick(fragment, items, view, position);
    }
}
