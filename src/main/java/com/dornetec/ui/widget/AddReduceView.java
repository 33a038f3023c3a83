/*
 * Builds its three children in code and routes every change of the count through setCount, which
 * clamps it, shows it, enables "−" only above the minimum and notifies the listener. There is no
 * upper bound.
 */
package com.dornetec.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Count picker: a "−" button, the count and a "+" button. The count starts at the minimum given
 * and "−" cannot take it below that.
 */
public class AddReduceView extends LinearLayout {

    private final int minimum;
    private final TextView countView;
    private final Button reduceButton;
    private int count;
    private OnCountChangeListener listener;

    /**
     * Told the new count after each "−" or "+".
     */
    public interface OnCountChangeListener {
        void onCountChange(int count);
    }

    public AddReduceView(Context context, int minimum) {
        super(context);
        this.minimum = minimum;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        reduceButton = new Button(context);
        reduceButton.setText("−");
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setMinEms(2);
        Button addButton = new Button(context);
        addButton.setText("+");
        addView(reduceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        reduceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(count - 1);
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(count + 1);
            }
        });
        // Runs before any listener can be set, so the starting value is shown but never reported.
        setCount(minimum);
    }

    /**
     * Adds this picker to a form on its own row under the view with the given id, at the right.
     */
    public void addBelow(RelativeLayout form, int anchorId) {
        // form must be a RelativeLayout holding a view with anchorId; the picker sits under it,
        // pinned to the right edge and wrapping its content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, anchorId);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        form.addView(this, params);
    }

    public int getCount() {
        return count;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    private void setCount(int count) {
        // Clamping example with minimum 1: count 1 minus one gives max(1, 0) = 1. The listener is
        // told the result even when it did not change.
        this.count = Math.max(minimum, count);
        countView.setText(Integer.toString(this.count));
        // Disabling "−" at the minimum keeps taps there from reaching setCount at all.
        reduceButton.setEnabled(this.count > minimum);
        if (listener != null) {
            listener.onCountChange(this.count);
        }
    }
}
