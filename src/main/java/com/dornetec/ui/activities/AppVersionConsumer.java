/*
 * Adapts an Rx Action1 to MainActivity. Each emitted value is cast to AppVersion and passed,
 * together with the captured activity, to MainActivity.showVersionDialog.
 */
package com.dornetec.ui.activities;

import com.dornetec.models.pojo.AppVersion;

final class AppVersionConsumer implements rx.functions.Action1 {
    private final MainActivity activity;

    private AppVersionConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(MainActivity activity) {
        return new AppVersionConsumer(activity);
    }

    @Override
    public final void call(Object appVersion) {
        MainActivity.showVersionDialog(activity, (AppVersion) appVersion);
    }
}
