package com.dornetec.ui.activities;

import com.dornetec.models.pojo.AppVersion;

/**
 * A stateless mapper that casts each value to AppVersion and returns MainActivity.checkVersion's
 * result.
 */
final class AppVersionMapper implements rx.c.d {
    private static final AppVersionMapper INSTANCE = new AppVersionMapper();

    private AppVersionMapper() {
    }

    public static rx.c.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object appVersion) {
        return MainActivity.checkVersion((AppVersion) appVersion);
    }
}
