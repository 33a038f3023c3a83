/*
 * Forwards each click to AutoStartAdapter.showNeedRootToast with the adapter and the clicked view;
 * create is the only way to build one because the constructor is private.
 */
package com.dornetec.ui.adapters;

import android.view.View;

/**
 * Tells the user that switching an app's auto start needs root.
 */
final class AutoStartSwitchClickListener implements View.OnClickListener {
    private final AutoStartAdapter adapter;

    private AutoStartSwitchClickListener(AutoStartAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(AutoStartAdapter adapter) {
        return new AutoStartSwitchClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        AutoStartAdapter.showNeedRootToast(adapter, v);
    }
}
