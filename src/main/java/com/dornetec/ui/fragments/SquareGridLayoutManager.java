/*
 * Grid layout manager with four spans that measures the list as a square. It takes the width it is
 * offered and reports that same value as both width and height, so the grid of cells fills a
 * square area.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SquareGridLayoutManager extends GridLayoutManager {

    public SquareGridLayoutManager(CalcFragment fragment, Context context, int spanCount) {
        super(context, 4);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                                int widthSpec, int heightSpec) {
        //高度取宽度，使整个列表区域为正方形
        final int width = View.MeasureSpec.getSize(widthSpec);
        // heightSpec is ignored: for example, a width of 1080 px yields a 1080 × 1080 measured
        // area.
        setMeasuredDimension(width, width);
    }
}
