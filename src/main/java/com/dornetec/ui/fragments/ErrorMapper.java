/*
 * Rx function that casts its argument to Throwable and returns the result of
 * HomeFragment.handleError; one shared instance with no state serves all callers.
 */
package com.dornetec.ui.fragments;

final class ErrorMapper implements rx.functions.Func1 {
    private static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        return HomeFragment.handleError((Throwable) o);
    }
}
