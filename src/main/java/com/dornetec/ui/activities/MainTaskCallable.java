package com.dornetec.ui.activities;

/**
 * Passes the deferred call on to MainActivity.loadData for this activity.
 */
final class MainTaskCallable implements rx.c.c {
    private final MainActivity activity;

    private MainTaskCallable(MainActivity activity) {
        this.activity = activity;
    }

    public static rx.c.c create(MainActivity activity) {
        return new MainTaskCallable(activity);
    }

    @Override
    public final Object call() {
        return MainActivity.loadData(activity);
    }
}
