package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

/**
 * Stateless singleton that turns a TencentLocation into the value HomeFragment.parseLocation
 * produces.
 */
final class LocationMapper implements rx.c.d {

    private static final LocationMapper INSTANCE = new LocationMapper();

    private LocationMapper() {}

    public static rx.c.d getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return HomeFragment.parseLocation((TencentLocation) o);
    }
}
