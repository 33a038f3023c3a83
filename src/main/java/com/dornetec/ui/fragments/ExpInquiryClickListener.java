/*
 * Dialog click handler that keeps a fragment and the option labels it was created with. It
 * forwards each click, with the dialog and chosen index, to ExpInquiryFragment.onCompanySelected.
 * The constructor is private, so create is the only way to build one.
 */
package com.dornetec.ui.fragments;

import android.content.DialogInterface;

final class ExpInquiryClickListener implements DialogInterface.OnClickListener {
    private final ExpInquiryFragment fragment;
    private final String[] options;

    private ExpInquiryClickListener(ExpInquiryFragment fragment,
                                    String[] options) {
        this.fragment = fragment;
        this.options = options;
    }

    public static DialogInterface.OnClickListener create(ExpInquiryFragment fragment,
                                                         String[] options) {
        return new ExpInquiryClickListener(fragment, options);
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        ExpInquiryFragment.onCompanySelected(fragment, options, dialog, which);
    }
}
