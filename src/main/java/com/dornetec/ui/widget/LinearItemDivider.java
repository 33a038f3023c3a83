/*
 * getItemOffsets reserves dividerHeight below every item, the last included, while onDraw paints a
 * line into that space under each attached child except the last one laid out, which need not be
 * the adapter's last item.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The theme's list divider between the rows of a vertical RecyclerView, inset on both sides by
 * the margin.
 */
public class LinearItemDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int dividerHeight;
    private float margin;

    public LinearItemDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        divider = drawable != null ? drawable : new ColorDrawable(0x1F000000);
        // Height of the drawable, at least 1 px, since a ColorDrawable reports -1.
        dividerHeight = Math.max(1, divider.getIntrinsicHeight());
    }

    /** Inset in pixels from the left and the right edge. */
    public void setMargin(float margin) {
        this.margin = margin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The margin is rounded once per side, e.g. 7.6 px becomes 8.
        int left = parent.getPaddingLeft() + Math.round(margin);
        int right = parent.getWidth() - parent.getPaddingRight() - Math.round(margin);
        // No line after the last row.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bottom margin and translation are added so the line stays under its row while the
            // row is offset or animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + dividerHeight);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }
}
