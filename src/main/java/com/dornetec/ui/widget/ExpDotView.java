/*
 * Measures itself at 16 dp unless the parent's spec says otherwise and draws a centred dot whose
 * radius follows the smaller half of its size; any type other than 2 is drawn as type 1.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dornetec.pocketlife.R;

/**
 * Dot of an express tracking timeline: type 1 is a small grey dot for past entries, type 2 a
 * larger cyan dot in a pale ring for the latest entry.
 */
public class ExpDotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = 1;

    public ExpDotView(Context context) {
        this(context, null);
    }

    public ExpDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 16 by 20 px view gives radius 8, so a grey dot of radius 3.2, or a ring of 8
        // around a cyan dot of 4.8.
        float radius = Math.min(cx, cy);
        if (type == 2) {
            int color = ContextCompat.getColor(getContext(), R.color.primary_cyan);
            // Keeps the colour's RGB and sets alpha to 0x4D, 77 of 255 or about 30%, for the ring.
            paint.setColor(color & 0x00FFFFFF | 0x4D000000);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(color);
            canvas.drawCircle(cx, cy, radius * 0.6f, paint);
        } else {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.text_tertiary_gray));
            canvas.drawCircle(cx, cy, radius * 0.4f, paint);
        }
    }
}
