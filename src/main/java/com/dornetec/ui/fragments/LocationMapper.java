/*
 * A single shared, stateless RxJava Func1 that casts each incoming value to a TencentLocation and
 * returns whatever HomeFragment.parseLocation builds from it.
 */
package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

final class LocationMapper implements rx.functions.Func1 {

    private static final LocationMapper INSTANCE = new LocationMapper();

    private LocationMapper() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return HomeFragment.parseLocation((TencentLocation) o);
    }
}
