/*
 * Lazily created singleton that exposes location lookups as an Rx Observable; each subscription to
 * locate's result starts a new request through LocationRequestAction.
 */
package com.dornetec.network;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;

import rx.Observable;

public class LocationProvider {
    private static LocationProvider instance;

    public static synchronized LocationProvider getInstance() {
        if (instance == null) {
            instance = new LocationProvider();
        }
        return instance;
    }

    public final Observable<TencentLocation> locate(Context context) {
        return Observable.create(LocationRequestAction.create(this, TencentLocationManager.getInstance(context)));
    }
}
