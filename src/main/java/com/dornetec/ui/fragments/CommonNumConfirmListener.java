/*
 * Dialog button handler that holds the CommonNum the dialog was opened for, and on a click hands
 * that entry, the dialog and the pressed button code to CommonNumFragment.onConfirm.
 */
package com.dornetec.ui.fragments;

import android.content.DialogInterface;

import com.dornetec.models.db.extdao.CommonNum;

final class CommonNumConfirmListener implements DialogInterface.OnClickListener {

    private final CommonNumFragment fragment;
    /**
     * Bound when the listener is created, because the click callback itself carries no entry.
     */
    private final CommonNum num;

    private CommonNumConfirmListener(CommonNumFragment fragment, CommonNum num) {
        this.fragment = fragment;
        this.num = num;
    }

    public static DialogInterface.OnClickListener create(CommonNumFragment fragment, CommonNum num) {
        return new CommonNumConfirmListener(fragment, num);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.onConfirm(num, dialog, which);
    }
}
