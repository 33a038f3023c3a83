/*
 * Builds a 6×7 grid of MonthDay cells starting on the Sunday on or before the first of the shown
 * month, then draws a week header and each cell's solar and lunar text. Taps and flings become
 * month changes and selections. showMonth rebuilds the days array and sets year and month. select
 * then looks the day up in that array, so the month must be shown before a day outside the current
 * grid can be selected. selected always holds one of the array's own objects, because onDraw finds
 * it by reference.
 */
package com.dornetec.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Month grid of solar days, each with its lunar day below it, or the lunar month's name on the
 * first day of a lunar month. Today gets the today background and the selected day a filled
 * circle in the highlight colour. A tap picks a day (a day of the next or previous month turns to
 * that month), a fling turns the month. Every pick is reported to the OnDatePickListener, and so
 * is the selected day when the listener is set.
 */
public class LunarView extends View {

    public interface OnDatePickListener {
        void onDatePick(LunarView view, MonthDay monthDay);
    }

    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLUMNS = 7;
    private static final int ROWS = 6;
    /** Whole grids of these years stay within the range Lunar covers. */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2100;

    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint solarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final MonthDay[] days = new MonthDay[ROWS * COLUMNS];

    private int highlightColor = Color.DKGRAY;
    private Drawable todayBackground;
    private OnDatePickListener listener;
    /** The month shown, month zero-based. */
    private int year;
    private int month;
    private MonthDay selected;

    public LunarView(Context context) {
        this(context, null);
    }

    public LunarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LunarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setTextSize(sp(12));
        weekPaint.setColor(0x8A000000);
        solarPaint.setTextAlign(Paint.Align.CENTER);
        solarPaint.setTextSize(sp(16));
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(sp(10));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims ACTION_DOWN, so the view keeps getting the rest of the
                // gesture and taps and flings can be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The faster axis decides the direction, and a negative speed (left or up) goes
                // forward; for example, velocityX -1200 with velocityY 300 gives -1200, so
                // turnMonth(1).
                float velocity = Math.abs(velocityX) > Math.abs(velocityY) ? velocityX : velocityY;
                turnMonth(velocity < 0 ? 1 : -1);
                return true;
            }
        });
        Calendar now = Calendar.getInstance();
        showMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
        // Today is always in the grid just built. No listener exists yet, so nothing is reported
        // until setOnDateClickListener, which reports this day at once.
        selected = find(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    public void setHighlightColorRes(int colorRes) {
        highlightColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setTodayBackground(int drawableRes) {
        todayBackground = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void setOnDateClickListener(OnDatePickListener listener) {
        this.listener = listener;
        // Reports the current selection straight away, so a new listener learns the day already
        // picked.
        notifyPick();
    }

    public void backToToday() {
        Calendar now = Calendar.getInstance();
        goToMonthDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the month of the given day and picks it; month is zero-based.
     */
    public void goToMonthDay(int year, int month, int day) {
        showMonth(year, month);
        // If showMonth clamped the year, the asked-for day may not be in the grid; select then
        // changes nothing and selected keeps its old object.
        select(year, month, day);
    }

    private void turnMonth(int delta) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar normalises month + delta, so month 11 of 2020 plus 1 becomes January 2021.
        calendar.set(year, month + delta, 1);
        int newYear = calendar.get(Calendar.YEAR);
        // A turn past MIN_YEAR or MAX_YEAR is dropped and leaves the view as it was.
        if (newYear < MIN_YEAR || newYear > MAX_YEAR) {
            return;
        }
        int newMonth = calendar.get(Calendar.MONTH);
        // The day of month is kept where the new month has it, else its last day is taken.
        int day = Math.min(selected.getDay(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        goToMonthDay(newYear, newMonth, day);
    }

    private void showMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // A month outside the range is clamped to January 1901 or December 2100, so
        // showMonth(1900, 11) shows January 1901.
        if (calendar.get(Calendar.YEAR) < MIN_YEAR) {
            calendar.set(MIN_YEAR, Calendar.JANUARY, 1);
        } else if (calendar.get(Calendar.YEAR) > MAX_YEAR) {
            calendar.set(MAX_YEAR, Calendar.DECEMBER, 1);
        }
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        // The grid starts on the Sunday on or before the first of the month.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        // Fresh MonthDay objects replace the old ones, so the earlier selected object no longer
        // matches any cell until select runs.
        for (int i = 0; i < days.length; i++) {
            days[i] = new MonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    private void select(int year, int month, int day) {
        // Only a day inside the current grid can be picked. Re-picking the same day still redraws
        // and notifies.
        MonthDay monthDay = find(year, month, day);
        if (monthDay != null) {
            selected = monthDay;
            invalidate();
            notifyPick();
        }
    }

    private MonthDay find(int year, int month, int day) {
        // Forty-two consecutive dates never repeat, so at most one cell matches.
        for (MonthDay monthDay : days) {
            if (monthDay.getYear() == year && monthDay.getMonth() == month && monthDay.getDay() == day) {
                return monthDay;
            }
        }
        return null;
    }

    private void notifyPick() {
        if (listener != null && selected != null) {
            listener.onDatePick(this, selected);
        }
    }

    private void onTap(float x, float y) {
        float weekHeight = getWeekHeight();
        if (y < weekHeight || getWidth() == 0) {
            return;
        }
        // Clamping keeps a touch at the very right or bottom edge in range; for example, width 700
        // gives cells 100 wide, so x 350 is column 3 and x 700 would be 7 without the clamp.
        int column = Math.min(COLUMNS - 1, (int) (x / (getWidth() / (float) COLUMNS)));
        int row = Math.min(ROWS - 1, (int) ((y - weekHeight) / ((getHeight() - weekHeight) / ROWS)));
        MonthDay monthDay = days[row * COLUMNS + column];
        // A tap on a cell of a neighbouring month shows that month first, so select finds the day
        // in the rebuilt grid.
        if (monthDay.getMonth() != month) {
            showMonth(monthDay.getYear(), monthDay.getMonth());
        }
        select(monthDay.getYear(), monthDay.getMonth(), monthDay.getDay());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width defaults to 320dp, and each cell's height is 0.85 of its width. For example, a
        // width of 700 gives cells 100 by 85, so 510 for six rows plus the week header.
        int width = resolveSize((int) dp(320), widthMeasureSpec);
        float cellHeight = width / (float) COLUMNS * 0.85f;
        int height = resolveSize((int) (getWeekHeight() + cellHeight * ROWS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float weekHeight = getWeekHeight();
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = (getHeight() - weekHeight) / ROWS;
        Paint.FontMetrics week = weekPaint.getFontMetrics();
        for (int i = 0; i < COLUMNS; i++) {
            canvas.drawText(WEEK_TITLES[i], (i + 0.5f) * cellWidth,
                    weekHeight / 2 - (week.ascent + week.descent) / 2, weekPaint);
        }
        // The circle fills 90% of the smaller cell side, so neighbouring highlights never touch.
        float radius = Math.min(cellWidth, cellHeight) / 2 * 0.9f;
        // The solar baseline sits one descent above the centre and the lunar text hangs one ascent
        // below it, so the two lines stack around the cell's centre.
        float solarBaseline = -solarPaint.getFontMetrics().descent;
        float lunarBaseline = -lunarPaint.getFontMetrics().ascent;
        highlightPaint.setColor(highlightColor);
        for (int i = 0; i < days.length; i++) {
            MonthDay day = days[i];
            float cx = (i % COLUMNS + 0.5f) * cellWidth;
            float cy = weekHeight + (i / COLUMNS + 0.5f) * cellHeight;
            int color;
            // A reference comparison, so selected must be an object from the current days array to
            // be highlighted.
            if (day == selected) {
                canvas.drawCircle(cx, cy, radius, highlightPaint);
                color = Color.WHITE;
            } else if (day.isToday()) {
                if (todayBackground != null) {
                    todayBackground.setBounds((int) (cx - radius), (int) (cy - radius),
                            (int) (cx + radius), (int) (cy + radius));
                    todayBackground.draw(canvas);
                }
                color = highlightColor;
            } else {
                // Days of the shown month are drawn darker than the adjacent months' days; both
                // are black with different alpha.
                color = day.getMonth() == month ? 0xDE000000 : 0x42000000;
            }
            solarPaint.setColor(color);
            lunarPaint.setColor(color);
            Lunar lunar = day.getLunar();
            // On the first lunar day the lunar month followed by 月 replaces the day text.
            String lunarText = lunar.getLunarDayNum() == 1 ? lunar.getLunarMonth() + "月" : lunar.getLunarDay();
            canvas.drawText(Integer.toString(day.getDay()), cx, cy + solarBaseline, solarPaint);
            canvas.drawText(lunarText, cx, cy + lunarBaseline, lunarPaint);
        }
    }

    private float getWeekHeight() {
        // The header is 2.2 times the week text size, and both onTap and onDraw measure the grid
        // below it.
        return weekPaint.getTextSize() * 2.2f;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
