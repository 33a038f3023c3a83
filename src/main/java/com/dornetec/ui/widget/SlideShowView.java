package com.dornetec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

/**
 * Shows its child views one after another, sliding to the next every few seconds while it is
 * on screen.
 */
public class SlideShowView extends ViewFlipper {

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.slide_in_left);
        setOutAnimation(context, android.R.anim.slide_out_right);
        setAutoStart(true);
    }

    /**
     * One picture a slide, in the order given.
     */
    public void setImages(int[] imageIds) {
        removeAllViews();
        for (int imageId : imageIds) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(imageId);
            addView(image);
        }
    }
}
