package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Lambda support
 *
 */
final class ProductClickListener implements View.OnClickListener {
    /**
     * Only the adapter is captured, so the click carries no row data.
     */
    private final AutoStartAdapter adapter;

    private ProductClickListener(AutoStartAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(AutoStartAdapter adapter) {
        return new ProductClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        // The adapter decides from the view alone.
        AutoStartAdapter.showNeedRootToast(adapter, v);
    }
}
