package com.dornetec.ui.widget.picker;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Texts for a PickerView. The item layout is inflated once: its TextView gives the size and
 * colour of the item texts; the item at the centre is drawn in the selected colour.
 */
public abstract class PickerTextAdapter {

    private final DataSetObservable observable = new DataSetObservable();
    private final float textSize;
    private final int textColor;
    private int selectedColor;

    protected PickerTextAdapter(Context context, int layoutRes) {
        View item = LayoutInflater.from(context).inflate(layoutRes, null);
        if (item instanceof TextView) {
            textSize = ((TextView) item).getTextSize();
            textColor = ((TextView) item).getCurrentTextColor();
        } else {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    context.getResources().getDisplayMetrics());
            textColor = 0x8A000000;
        }
        selectedColor = textColor;
    }

    public abstract int getItemCount();

    protected abstract CharSequence getItemText(int index);

    public void setSelectedColor(int color) {
        selectedColor = color;
        notifyDataChanged();
    }

    /** Makes the pickers showing this adapter re-read the count and the texts. */
    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    float getTextSize() {
        return textSize;
    }

    int getTextColor() {
        return textColor;
    }

    int getSelectedColor() {
        return selectedColor;
    }

    void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
