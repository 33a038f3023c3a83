/*
 * Picker adapter that lists units by name and highlights the selected row in the primary cyan
 * color fetched from the fragment.
 */
package com.dornetec.ui.fragments;

import android.content.Context;

import com.dornetec.models.db.extdao.Unit;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.picker.PickerTextAdapter;

import java.util.ArrayList;
import java.util.List;

final class UnitPickerAdapter extends PickerTextAdapter {

    private List<Unit> units = new ArrayList<>();

    public UnitPickerAdapter(UnitConvDetailFragment fragment, Context context, int resource, List<Unit> units) {
        super(context, R.layout.item_picker);
        setSelectedColor(fragment.getColorCompat(R.color.primary_cyan));
        // The given units are copied into this adapter's own list, so later changes to the
        // caller's list do not alter the rows, and a null list throws NullPointerException.
        this.units.addAll(units);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return units.get(index).getUnitName();
    }

    @Override
    public int getItemCount() {
        return units.size();
    }
}
