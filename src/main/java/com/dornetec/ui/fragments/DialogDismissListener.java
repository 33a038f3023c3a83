/*
 * Stateless dialog button handler shared as a single instance. Every click, whichever button it
 * comes from, is passed with the dialog and the button code to the static
 * CommonNumFragment.onDialogDismiss.
 */
package com.dornetec.ui.fragments;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonNumFragment.onDialogDismiss(dialog, which);
    }
}
