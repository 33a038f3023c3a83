package com.dornetec.ui.fragments;

/**
 * Stateless singleton that sends stream errors to HomeFragment.handleError.
 */
final class ErrorMapper implements rx.c.d {
    private static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    public static rx.c.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object o) {
        return HomeFragment.handleError((Throwable) o);
    }
}
