/*
 * Draws a 270° ring whose gap faces down. setProgress clamps the value and asks for a redraw.
 * onDraw recomputes the ring bounds and text size from the current view size on every pass.
 */
package com.dornetec.ui.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dornetec.pocketlife.R;

/**
 * Percentage on an open 270° ring: the part up to the progress in cyan, the rest grey, the
 * percentage written in the middle.
 */
public class ArcProgress extends View {

    private static final int MAX = 100;
    private static final float ARC_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(dp(6));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.primary_cyan));
    }

    public int getProgress() {
        return progress;
    }

    /** Progress in percent, kept within 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(100);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = arcPaint.getStrokeWidth();
        // The stroke width is subtracted so half the stroke on each side stays inside the view;
        // for example, 100×100 with a 6px stroke gives a diameter of 94 and bounds from 3 to 97.
        float diameter = Math.min(getWidth(), getHeight()) - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
        // Android angles run clockwise from three o'clock, so 270 - 135 = 135 starts at the lower
        // left and the arc ends at the lower right.
        float start = 270 - ARC_ANGLE / 2;
        // For example, progress 40 gives a sweep of 108; the grey part then starts at 243 and runs
        // 162 degrees.
        float sweep = ARC_ANGLE * progress / MAX;
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        canvas.drawArc(bounds, start + sweep, ARC_ANGLE - sweep, false, arcPaint);
        if (progress > 0) {
            arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.primary_cyan));
            canvas.drawArc(bounds, start, sweep, false, arcPaint);
        }
        textPaint.setTextSize(diameter / 4);
        // Shifting the baseline by half of ascent plus descent centres the text vertically on the
        // ring's centre.
        canvas.drawText(progress + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
