/*
 * A HorizontalScrollView holding one TabStrip, a LinearLayout that draws its decoration after its
 * tabs. setViewPager registers one shared listener and builds the tabs; from then on the pager's
 * scroll callbacks move the strip's indicator and the scroll position, and its selection callback
 * flips each tab's selected state. The colorizer can change at any time since setting it redraws
 * the strip.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs over a ViewPager, one per page titled with the adapter's page title, sharing the
 * width evenly. The tab of the current page is selected and underlined by an indicator that
 * follows the pager's scrolling; a tap on a tab shows its page. The TabColorizer gives each tab's
 * indicator and divider colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final TabStrip tabStrip;
    /**
     * One instance, so it can be removed from a previous pager when setViewPager is called again.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Example: going from page 1 to 2 with offset 0.25 puts the indicator a quarter of the
            // way to tab 2 and scrolls to tab 1's left edge plus a quarter of its width, less the
            // 24 dp lead.
            tabStrip.setSelection(position, positionOffset);
            View tab = tabStrip.getChildAt(position);
            // tab is null when the pager has pages but no tabs were built, e.g. it had no adapter
            // at setViewPager.
            scrollToTab(position, tab != null ? (int) (positionOffset * tab.getWidth()) : 0);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to at least the view's width, which the zero-width
        // weighted tabs then share.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.colorizer = colorizer;
        tabStrip.invalidate();
    }

    /**
     * Tabs are inflated from the layout; textViewId names the title in it, 0 when the layout is
     * the TextView itself. Takes effect at the next setViewPager.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /** Builds one tab per page of the pager's adapter and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager) {
        // The old pager's listener goes first so it no longer moves this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Tabs are cleared even when the new pager is null, leaving an empty strip.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter no tabs are built, though the listener stays registered.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            TextView title = null;
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                if (tabViewTextViewId != 0) {
                    title = (TextView) tab.findViewById(tabViewTextViewId);
                }
                // If neither textViewId nor the layout itself gives a TextView, the tab keeps
                // whatever text its layout has.
                if (title == null && tab instanceof TextView) {
                    title = (TextView) tab;
                }
            } else {
                title = createDefaultTab();
                tab = title;
            }
            if (title != null) {
                title.setText(adapter.getPageTitle(i));
            }
            // The click listener captures this per-iteration copy of i, so each tab opens its own
            // page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The indicator and selected state start at the pager's current page, since no callback
        // fires until it moves.
        int current = viewPager.getCurrentItem();
        tabStrip.setSelection(current, 0);
        selectTab(current);
    }

    private TextView createDefaultTab() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = (int) dp(12);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    private void scrollToTab(int position, int positionOffset) {
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            int target = tab.getLeft() + positionOffset;
            // Only the first tab at rest scrolls fully to its left edge; any other target is
            // pulled back 24 dp.
            if (position > 0 || positionOffset > 0) {
                // Leaves part of the previous tab in view.
                target -= (int) dp(24);
            }
            scrollTo(target, 0);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The tabs' row; it draws the bottom line, the dividers and the indicator over its tabs. */
    private class TabStrip extends LinearLayout {

        private final Paint paint = new Paint();
        private TabColorizer colorizer;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
        }

        /**
         * Stored and redrawn at once; offset is the pager's fraction, 0 to under 1, of the way to
         * the next page.
         */
        void setSelection(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        private int indicatorColor(int position) {
            // Without a colorizer fixed colours are used for the indicator and dividers.
            return colorizer != null ? colorizer.getIndicatorColor(position) : 0xFF33B5E5;
        }

        private int dividerColor(int position) {
            return colorizer != null ? colorizer.getDividerColor(position) : 0x20000000;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so the bottom line, dividers and indicator lie over the
            // tabs.
            super.dispatchDraw(canvas);
            int height = getHeight();
            int count = getChildCount();
            paint.setColor(0x26000000);
            canvas.drawRect(0, height - dp(1), getWidth(), height, paint);
            // Dividers cover the middle half of the height, e.g. y 12 to 36 in a 48 px strip, one
            // at the right edge of every tab but the last.
            float dividerInset = height * 0.25f;
            for (int i = 0; i < count - 1; i++) {
                View tab = getChildAt(i);
                paint.setColor(dividerColor(i));
                canvas.drawRect(tab.getRight(), dividerInset, tab.getRight() + dp(1), height - dividerInset, paint);
            }
            // getChildAt gives null for an out-of-range position, as when there are no tabs, so no
            // indicator is drawn.
            View selected = getChildAt(selectedPosition);
            if (selected != null) {
                float left = selected.getLeft();
                float right = selected.getRight();
                int color = indicatorColor(selectedPosition);
                View next = getChildAt(selectedPosition + 1);
                if (selectionOffset > 0 && next != null) {
                    // Slides and blends towards the next tab while the pager scrolls.
                    color = blend(indicatorColor(selectedPosition + 1), color, selectionOffset);
                    // Example: tab 0 to 100 and next 100 to 200 at offset 0.5 give an indicator
                    // from 50 to 150 in the colour halfway between both.
                    left += selectionOffset * (next.getLeft() - left);
                    right += selectionOffset * (next.getRight() - right);
                }
                paint.setColor(color);
                canvas.drawRect(left, height - dp(3), right, height, paint);
            }
        }

        /**
         * Blends each ARGB channel linearly and truncates: ratio 1 returns to, 0 returns from; to
         * 0xFF0000FF and from 0xFFFF0000 at 0.5 give 0xFF7F007F.
         */
        private int blend(int to, int from, float ratio) {
            float inverse = 1 - ratio;
            int a = (int) (((to >>> 24) & 0xff) * ratio + ((from >>> 24) & 0xff) * inverse);
            int r = (int) (((to >> 16) & 0xff) * ratio + ((from >> 16) & 0xff) * inverse);
            int g = (int) (((to >> 8) & 0xff) * ratio + ((from >> 8) & 0xff) * inverse);
            int b = (int) ((to & 0xff) * ratio + (from & 0xff) * inverse);
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
}
