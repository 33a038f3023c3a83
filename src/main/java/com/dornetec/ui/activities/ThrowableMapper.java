package com.dornetec.ui.activities;

/**
 * A stateless mapper, so one shared instance serves every caller.
 */
final class ThrowableMapper implements rx.c.d {
    private static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    public static rx.c.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object t) {
        return MainActivity.handleError((Throwable) t);
    }
}
