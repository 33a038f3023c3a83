package com.dornetec.ui.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs once: it measures the input panel and then hides it until a currency is picked.
 */
final class ExRateFragment$2 implements ViewTreeObserver.OnPreDrawListener {
    private ExRateFragment fragment;

    ExRateFragment$2(ExRateFragment fragment) {
        this.fragment = fragment;
    }

    // Measures the input panel once, then hides it until a currency is picked
    @Override
    public final boolean onPreDraw() {
        // Removed first, so later draws do not measure the panel again after it is GONE.
        this.fragment.mLayoutInput.getViewTreeObserver().removeOnPreDrawListener(this);
        this.fragment.inputHeight = this.fragment.mLayoutInput.getHeight();
        this.fragment.mLayoutInput.setVisibility(View.GONE);
        return true;
    }
}
