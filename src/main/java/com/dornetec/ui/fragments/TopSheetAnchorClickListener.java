/*
 * Opens a TopSheet from whichever view is clicked by passing that view to showAsDropDown. One
 * listener can serve several views, because the view comes from the click event rather than from
 * creation.
 */
package com.dornetec.ui.fragments;

import android.view.View;

import com.dornetec.ui.widget.TopSheet;

final class TopSheetAnchorClickListener implements View.OnClickListener {

    private final TopSheet sheet;

    private TopSheetAnchorClickListener(TopSheet sheet) {
        this.sheet = sheet;
    }

    public static View.OnClickListener create(TopSheet sheet) {
        return new TopSheetAnchorClickListener(sheet);
    }

    @Override
    public final void onClick(View view) {
        sheet.showAsDropDown(view);
    }
}
