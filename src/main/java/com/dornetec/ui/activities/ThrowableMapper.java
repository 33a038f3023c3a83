/*
 * Rx Func1 shared as a single instance. It casts each input to Throwable and returns what
 * MainActivity.handleError gives for it.
 */
package com.dornetec.ui.activities;

final class ThrowableMapper implements rx.functions.Func1 {
    private static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object t) {
        return MainActivity.handleError((Throwable) t);
    }
}
