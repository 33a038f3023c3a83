/*
 * Rx Func0 bound to one MainActivity. Each call runs MainActivity.loadData on that activity and
 * returns its result, so the load happens only when invoked.
 */
package com.dornetec.ui.activities;

final class MainTaskCallable implements rx.functions.Func0 {
    private final MainActivity activity;

    private MainTaskCallable(MainActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func0 create(MainActivity activity) {
        return new MainTaskCallable(activity);
    }

    @Override
    public final Object call() {
        return MainActivity.loadData(activity);
    }
}
