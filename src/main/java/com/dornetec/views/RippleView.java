/*
 * Lays out children as a RelativeLayout and, on each touch down, draws over them a translucent
 * circle that grows from the touch point while fading, over 300 ms. onInterceptTouchEvent records
 * the start and dispatchDraw draws each frame until that time has passed.
 */
package com.dornetec.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that answers a touch with a translucent circle spreading out from the touch
 * point over its children.
 */
public class RippleView extends RelativeLayout {

    private static final long DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleX;
    private float rippleY;
    /**
     * -1 means no ripple is running.
     */
    private long rippleStart = -1;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0x33000000);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            rippleX = event.getX();
            rippleY = event.getY();
            rippleStart = SystemClock.uptimeMillis();
            invalidate();
        }
        // Returning the default result leaves the touch to the children.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (rippleStart < 0) {
            return;
        }
        float fraction = (SystemClock.uptimeMillis() - rippleStart) / (float) DURATION;
        if (fraction >= 1) {
            rippleStart = -1;
            return;
        }
        // Distance to the farthest corner, so the circle covers the view at the end, e.g. a touch
        // at (20, 50) in a 100 by 200 view gives hypot(80, 150) = 170.
        float maxRadius = (float) Math.hypot(Math.max(rippleX, getWidth() - rippleX),
                Math.max(rippleY, getHeight() - rippleY));
        paint.setAlpha((int) (0x33 * (1 - fraction)));
        canvas.drawCircle(rippleX, rippleY, maxRadius * fraction, paint);
        postInvalidateOnAnimation();
    }
}
