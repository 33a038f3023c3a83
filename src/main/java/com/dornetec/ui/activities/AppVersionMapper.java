/*
 * Rx Func1 that holds no state, so a single instance serves every caller. It casts each input to
 * AppVersion and returns whatever MainActivity.checkVersion gives for it.
 */
package com.dornetec.ui.activities;

import com.dornetec.models.pojo.AppVersion;

final class AppVersionMapper implements rx.functions.Func1 {
    private static final AppVersionMapper INSTANCE = new AppVersionMapper();

    private AppVersionMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object appVersion) {
        return MainActivity.checkVersion((AppVersion) appVersion);
    }
}
