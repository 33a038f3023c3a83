/*
 * getItemOffsets works out each cell's row and column from its adapter position in a row-major
 * grid of spanCount columns and reserves divider space on chosen sides; onDraw asks it for the
 * same offsets and paints the divider into exactly that space, so gaps and lines agree. Every item
 * is taken to fill one span; without a GridLayoutManager the span count is 1 and the grid is one
 * column.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines between the cells of a grid RecyclerView, drawn with the divider drawable (the theme's
 * list divider until one is set). With the border enabled the grid is also framed on all sides.
 */
public class GridItemDivider extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private boolean borderEnabled;

    public GridItemDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        divider = drawable != null ? drawable : new ColorDrawable(0x1F000000);
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    public void setBorderEnabled(boolean borderEnabled) {
        this.borderEnabled = borderEnabled;
    }

    private int getSize() {
        // Thicker of the drawable's two intrinsic sizes, at least 1 px, since a ColorDrawable
        // reports -1 for both.
        return Math.max(1, Math.max(divider.getIntrinsicHeight(), divider.getIntrinsicWidth()));
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int size = getSize();
        // Example with 3 columns and 7 items: position 4 is the middle of row 1 of rows 0 to 2, so
        // without border it gets right and bottom space; position 6 is the first column of the
        // last row and gets only right space.
        boolean firstColumn = position % spanCount == 0;
        boolean lastColumn = position % spanCount == spanCount - 1;
        boolean firstRow = position < spanCount;
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        // With the border every cell gets right and bottom space and the first column and row add
        // left and top, so the outer frame and the inner lines are each one size thick.
        outRect.set(borderEnabled && firstColumn ? size : 0,
                borderEnabled && firstRow ? size : 0,
                borderEnabled || !lastColumn ? size : 0,
                borderEnabled || !lastRow ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = getSize();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // The child's bounds widened by its offsets cover the gap around it; each side with
            // space gets a line of the divider's size along it.
            int left = child.getLeft() - offsets.left;
            int top = child.getTop() - offsets.top;
            int right = child.getRight() + offsets.right;
            int bottom = child.getBottom() + offsets.bottom;
            if (offsets.left > 0) {
                draw(c, left, top, left + size, bottom);
            }
            if (offsets.top > 0) {
                draw(c, left, top, right, top + size);
            }
            if (offsets.right > 0) {
                draw(c, right - size, top, right, bottom);
            }
            if (offsets.bottom > 0) {
                draw(c, left, bottom - size, right, bottom);
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }
}
