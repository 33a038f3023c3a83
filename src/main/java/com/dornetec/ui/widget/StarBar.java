/*
 * Shows a horizontal row of star images whose count comes from the starCount styled attribute, or
 * 5 when it is absent. The whole part of the count gives full stars, and any fractional part adds
 * one half-star image after them. Calling setNumStar replaces the row with one built from the new
 * count.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.StyleableIds;

public class StarBar extends LinearLayout {

    /**
     * Holds the default of 5, which is passed to getFloat as the fallback when the attribute is
     * not set.
     */
    private float mNumStars = 5.0F;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void addStar(Context context) {
        // Clears the old images first, so a call from setNumStar replaces the row instead of
        // adding to it.
        removeAllViews();
        boolean hasHalfStar = hasHalfStar(mNumStars);
        // For 3.5, floor gives 3, so three full stars are added, and then the half star follows.
        for (int i=0; i<Math.floor(mNumStars); i++) {
            ImageView item = new ImageView(context);
            item.setPadding(0,0,8,0);
            item.setImageResource(R.drawable.ic_rate_star);
            addView(item);
        }

        if (hasHalfStar) {
            ImageView item = new ImageView(context);
            item.setPadding(0, 0, 5, 0);
            item.setImageResource(R.drawable.ic_rate_star_half);
            addView(item);
        }
    }

    private boolean hasHalfStar(float numStars) {
        // Any nonzero fraction, such as 3.1 or 3.9, counts as a half star, while 4.0 gives none.
        return (numStars - Math.floor(numStars) != 0.0);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.StarBar);
        mNumStars = typedArray.getFloat(R.styleable.StarBar_starCount, mNumStars);
        // The TypedArray is recycled once the value is read, before the views are built.
        typedArray.recycle();
        addStar(context);
    }

    public void setNumStar(float numStar) {
        mNumStars = numStar;
        addStar(getContext());
    }
}
