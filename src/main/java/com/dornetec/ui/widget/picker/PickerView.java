/*
 * Draws a vertical wheel of adapter texts and turns touches into scrolling it. The position is the
 * pair currentItem and offset: the current item sits at the middle row shifted down by offset, and
 * scrollBy folds offset back into currentItem whenever it passes half a row. Drags call scrollBy
 * directly, while flings, taps and snaps run the Scroller, whose steps computeScroll passes to
 * scrollBy. When the Scroller stops, settle snaps away the remaining offset and reports the pick
 * if the item changed since the touch began.
 */
package com.dornetec.ui.widget.picker;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Vertical wheel of texts from a PickerTextAdapter, showing a few items with the current one in
 * the middle row. Items are dragged, flung or tapped into the middle; once the wheel comes to rest
 * the OnPickListener hears the item it rests on. A cyclic wheel runs from the last item on to the
 * first.
 */
public class PickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Data changes may shrink the count, so the current item is pulled back into range before
     * relayout, which also re-measures the widest text.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            currentItem = clamp(currentItem);
            requestLayout();
            invalidate();
        }
    };

    private PickerTextAdapter adapter;
    private OnPickListener onPickListener;
    private boolean cyclic;
    private int visibleItems = 5;
    /**
     * Kept within 0..count-1 while there are items; with none, clamp only keeps it at or above 0.
     */
    private int currentItem;
    /** How far the items are moved down from their rest positions, in pixels. */
    private float offset;
    private Drawable selectedBackground;

    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * The Scroller y already passed to scrollBy, so computeScroll feeds only the new part; it is
     * reset to 0 with each new scroll, since every scroll starts at 0.
     */
    private int lastScrollerY;
    /**
     * The item when the gesture began; settle reports a pick only when the resting item differs
     * from it.
     */
    private int itemAtTouch;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(PickerTextAdapter adapter) {
        // Unregistering stops the old adapter's changes from reaching this view; the scroll is
        // stopped and offset cleared so the wheel rests on an item of the new data, e.g. item 7
        // becomes item 4 with a 5-item adapter.
        if (this.adapter != null) {
            this.adapter.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(observer);
        }
        scroller.forceFinished(true);
        offset = 0;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Number of rows shown; the middle one holds the current item. */
    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setSelectedBackground(int drawableRes) {
        selectedBackground = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves straight to the item, kept within the adapter's range, and reports it as picked.
     */
    public void setCurrentItem(int index) {
        // Clamped, so index -3 gives 0 and 9 with 5 items gives 4; the pick is reported even when
        // the item is unchanged, but never with no items.
        scroller.forceFinished(true);
        offset = 0;
        currentItem = clamp(index);
        invalidate();
        if (getItemCount() > 0 && onPickListener != null) {
            onPickListener.onPick(this, currentItem);
        }
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int clamp(int index) {
        int count = getItemCount();
        return count == 0 ? Math.max(0, index) : Math.max(0, Math.min(index, count - 1));
    }

    private float getTextSize() {
        return adapter != null ? adapter.getTextSize()
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
    }

    private float getItemHeight() {
        // Content height split evenly into rows, e.g. 300 px for 5 rows gives 60 px; before layout
        // the height is 0, and twice the text size is used, the row height onMeasure asks for.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? height / (float) visibleItems : getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(getTextSize());
        // Width is the widest text plus one text size of margin on each side; height is two text
        // sizes per row, e.g. 40 px text and 5 rows ask 400 px plus padding, and resolveSize keeps
        // both within the parent's limits.
        float textWidth = 0;
        for (int i = 0; i < getItemCount(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(adapter.getItemText(i).toString()));
        }
        int width = (int) (textWidth + getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (getTextSize() * 2 * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The background is drawn first, even with no items, so the middle text lies over it.
        if (selectedBackground != null) {
            selectedBackground.setBounds(getPaddingLeft(), (int) (centerY - itemHeight / 2),
                    getWidth() - getPaddingRight(), (int) (centerY + itemHeight / 2));
            selectedBackground.draw(canvas);
        }
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        paint.setTextSize(adapter.getTextSize());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Moves the baseline so the text's middle sits on y; ascent is negative, e.g. ascent -30
        // and descent 8 give 11.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // One extra row beyond each edge draws rows scrolling in partly; 5 visible rows give half
        // 3, so rows -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (cyclic) {
                // Adding count makes negative remainders positive, e.g. index -2 of 10 items wraps
                // to 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + row * itemHeight + offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Only the row within half a row of the middle gets the selected colour, normally the
            // current item.
            if (distance < 0.5f) {
                paint.setColor(adapter.getSelectedColor());
            } else {
                int color = adapter.getTextColor();
                // Rows fade towards the edges.
                float fade = Math.max(0.2f, 1 - distance / (half + 1));
                // Alpha shrinks with distance but not below a fifth, e.g. with half 3 a row 2 rows
                // away keeps 1 - 2/4 = 0.5 of it.
                paint.setColor(Color.argb((int) (Color.alpha(color) * fade), Color.red(color), Color.green(color),
                        Color.blue(color)));
            }
            canvas.drawText(adapter.getItemText(index).toString(), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the default handling takes the touch and nothing scrolls.
        if (getItemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling so the wheel stays under the finger, and keeps the parent
                // from taking the vertical drag.
                scroller.forceFinished(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = lastY = event.getY();
                dragging = false;
                itemAtTouch = currentItem;
                break;
            case MotionEvent.ACTION_MOVE:
                // Until the move passes the slop the gesture may still be a tap; the distance
                // covered before that is not scrolled, as each step is measured from lastY.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollBy(event.getY() - lastY);
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Pixels per second, capped at the maximum; a fling gets a near-unbounded
                    // range and ends by slowing down, or at a non-cyclic end where scrollBy stops
                    // it.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        lastScrollerY = 0;
                        scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                        invalidate();
                    } else {
                        settle();
                    }
                } else {
                    // A tap brings the tapped row to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Rows between the tap and the middle, e.g. 130 px below with 60 px rows
                    // rounds to 2; a cyclic target may run past the ends, as scrollBy wraps.
                    int rows = Math.round((event.getY() - centerY) / getItemHeight());
                    int target = currentItem + rows;
                    if (!cyclic) {
                        target = clamp(target);
                    }
                    // Negative because moving items up brings lower rows to the middle, and minus
                    // offset also removes the leftover shift, e.g. 2 rows of 60 px with offset 10
                    // scrolls -130.
                    startScroll(-(target - currentItem) * getItemHeight() - offset);
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                releaseTracker();
                break;
        }
        return true;
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Moves the items down by dy pixels, stepping the current item as rows pass the middle. */
    private void scrollBy(float dy) {
        int count = getItemCount();
        float itemHeight = getItemHeight();
        // E.g. 60 px rows, offset 0 and dy 70: offset 70 passes 30, so the item above becomes
        // current and offset drops to 10.
        offset += dy;
        while (offset > itemHeight / 2 && (cyclic || currentItem > 0)) {
            currentItem = currentItem == 0 ? count - 1 : currentItem - 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
            currentItem = currentItem == count - 1 ? 0 : currentItem + 1;
            offset += itemHeight;
        }
        // The loops stop at the first and last item unless cyclic; this check clears any shift
        // past the end and stops the scroller, so a non-cyclic wheel never overshoots.
        if (!cyclic && ((currentItem == 0 && offset > 0) || (currentItem == count - 1 && offset < 0))) {
            offset = 0;
            scroller.forceFinished(true);
        }
    }

    private void startScroll(float dy) {
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, Math.round(dy), 250);
        invalidate();
    }

    /** Lines the nearest item up with the middle row, or reports the pick when it already is. */
    private void settle() {
        // A sub-pixel offset counts as aligned; otherwise a snap scroll starts, and the pick is
        // reported when computeScroll calls settle again at its end.
        if (Math.round(offset) != 0) {
            startScroll(-offset);
            return;
        }
        offset = 0;
        invalidate();
        if (currentItem != itemAtTouch) {
            itemAtTouch = currentItem;
            if (onPickListener != null) {
                onPickListener.onPick(this, currentItem);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Runs with each frame while the Scroller moves; when scrollBy stops it at a non-cyclic
        // end, isFinished is already true, so settle still runs.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }
}
