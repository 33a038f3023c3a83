package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

/**
 * Forwards each emitted TencentLocation to HomeFragment.updateLocation for the held fragment.
 */
final class LocationConsumer implements rx.c.b_2 {

    private final HomeFragment homeFragment;

    private LocationConsumer(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static rx.c.b_2 create(HomeFragment fragment) {
        return new LocationConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        HomeFragment.updateLocation(homeFragment, (TencentLocation) o);
    }
}
