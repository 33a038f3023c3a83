/*
 * Lists 150 year labels for the date picker, offsetting each position by 1910.
 */
package com.dornetec.ui.fragments;

import android.content.Context;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.picker.PickerTextAdapter;

final class YearPickerAdapter extends PickerTextAdapter {

    public YearPickerAdapter(DatePickerFragment fragment, Context context, int resource) {
        super(context, R.layout.item_picker);
        setSelectedColor(fragment.getColorCompat(R.color.primary_cyan));
    }

    @Override
    public final int getItemCount() {
        return 150;
    }

    @Override
    protected final CharSequence getItemText(int position) {
        // Position 0 gives 1910年, and position 149, the last of the 150 entries, gives 2059年.
        return Integer.toString(position + 1910) + "年";
    }
}
