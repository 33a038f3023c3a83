package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters: holds the row click listener that subclasses call.
 */
public abstract class BaseItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected AdapterItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
