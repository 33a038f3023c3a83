/*
 * Rx Action1 bound to one SplashActivity. Each emitted value is cast to Long and passed, with that
 * activity, to SplashActivity.onCountdown.
 */
package com.dornetec.ui.activities;

final class SplashTimeConsumer implements rx.functions.Action1 {
    private final SplashActivity activity;

    private SplashTimeConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SplashActivity activity) {
        return new SplashTimeConsumer(activity);
    }

    @Override
    public final void call(Object time) {
        SplashActivity.onCountdown(activity, (Long) time);
    }
}
