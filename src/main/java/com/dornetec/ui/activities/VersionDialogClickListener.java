/*
 * Dialog click listener that captures a MainActivity and the AppVersion being shown. Each click
 * forwards the dialog and the button code, with both captured values, to
 * MainActivity.onVersionDialogClick.
 */
package com.dornetec.ui.activities;

import android.content.DialogInterface;

import com.dornetec.models.pojo.AppVersion;

final class VersionDialogClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final AppVersion version;

    private VersionDialogClickListener(MainActivity activity, AppVersion version) {
        this.activity = activity;
        this.version = version;
    }

    /**
     * Create one listener per dialog, because the version is fixed when the listener is created.
     */
    public static DialogInterface.OnClickListener create(MainActivity activity, AppVersion version) {
        return new VersionDialogClickListener(activity, version);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.onVersionDialogClick(activity, version, dialog, which);
    }
}
