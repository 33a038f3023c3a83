/*
 * Colours the date dialog's tab strip. Every tab's indicator resolves the primary_cyan colour
 * resource, and every divider is transparent, so the position argument has no effect. The colour
 * is looked up through the fragment's resources on each call, so the fragment must be attached
 * when the strip asks for colours.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.os.Build;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.SlidingTabLayout;

final class DateDialogTabColorizer implements SlidingTabLayout.TabColorizer {
    private DateDialogFragment fragment;

    DateDialogTabColorizer(DateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getIndicatorColor(int position) {
        int color;
        // getColor(int, Theme) is only available from API 23 on
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Passing a null theme resolves the colour without applying any theme attributes.
            color = this.fragment.getResources().getColor(R.color.primary_cyan, null);
        } else {
            color = this.fragment.getResources().getColor(R.color.primary_cyan);
        }

        return color;
    }

    @Override
    public final int getDividerColor(int position) {
        // A fully transparent divider color, so no divider shows.
        return Color.TRANSPARENT;
    }
}
