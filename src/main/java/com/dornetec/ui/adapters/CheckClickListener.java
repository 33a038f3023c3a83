/*
 * Handles a click on a memory-clean row's radio button. It flips the checked flag on the captured
 * AppProcessInfo and then refreshes the adapter, so that getView re-reads the flag and sets the
 * button.
 */
package com.dornetec.ui.adapters;

import android.view.View;

import com.dornetec.models.pojo.mobile.AppProcessInfo;

final class CheckClickListener implements View.OnClickListener {

    private final MemoryCleanAdapter adapter;
    private final AppProcessInfo info;

    private CheckClickListener(MemoryCleanAdapter adapter, AppProcessInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(MemoryCleanAdapter adapter, AppProcessInfo info) {
        return new CheckClickListener(adapter, info);
    }

    @Override
    public void onClick(View v) {
        if (info.checked) {
            info.checked = false;
        } else {
            info.checked = true;
        }
        // Without this redraw, the button would not show the new flag.
        adapter.notifyDataSetChanged();
    }
}
