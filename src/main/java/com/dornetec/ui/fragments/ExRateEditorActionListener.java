/*
 * Forwards keyboard editor actions to the static ExRateFragment.onEditorAction, passing the
 * captured fragment first. Its boolean result is returned unchanged, so the fragment decides
 * whether Android treats the action as handled.
 */
package com.dornetec.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

final class ExRateEditorActionListener implements TextView.OnEditorActionListener {

    private final ExRateFragment fragment;

    private ExRateEditorActionListener(ExRateFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(ExRateFragment fragment) {
        return new ExRateEditorActionListener(fragment);
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return ExRateFragment.onEditorAction(fragment, view, actionId, event);
    }
}
