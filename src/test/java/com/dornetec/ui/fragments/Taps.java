package com.dornetec.ui.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Taps as a user makes them, with the frame between two taps that ButterKnife's click debouncing
 * waits for. Robolectric drops the main looper's queue after each test, so a test that tapped last
 * can leave the debouncer shut for the next one: ready() opens it again.
 */
final class Taps {
    private Taps() {
    }

    static void ready() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
