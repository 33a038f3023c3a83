package com.dornetec.ui.activities;

/**
 * Casts each emitted value to Boolean and passes it to MainActivity.onDataLoaded.
 */
final class MainBooleanConsumer implements rx.functions.Action1 {
    private final MainActivity activity;

    private MainBooleanConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(MainActivity activity) {
        return new MainBooleanConsumer(activity);
    }

    @Override
    public final void call(Object result) {
        // A value that is not a Boolean throws ClassCastException here.
        MainActivity.onDataLoaded(activity, (Boolean) result);
    }
}
