/*
 * Adapts an RxJava Action1 so each emitted value is cast to a TencentLocation and passed to the
 * wrapped HomeFragment's updateLocation; a value of any other type makes the cast throw.
 */
package com.dornetec.ui.fragments;

import com.tencent.map.geolocation.TencentLocation;

final class LocationConsumer implements rx.functions.Action1 {

    private final HomeFragment homeFragment;

    private LocationConsumer(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public static rx.functions.Action1 create(HomeFragment fragment) {
        return new LocationConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        homeFragment.updateLocation((TencentLocation) o);
    }
}
