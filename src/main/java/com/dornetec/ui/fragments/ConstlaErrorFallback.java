package com.dornetec.ui.fragments;

/**
 * Error fallback for the horoscope request: one shared instance that turns any error into null.
 */
final class ConstlaErrorFallback implements rx.c.d {
    private static final ConstlaErrorFallback INSTANCE = new ConstlaErrorFallback();

    private ConstlaErrorFallback() {
    }

    public static rx.c.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        return null;
    }
}
