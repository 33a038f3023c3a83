/*
 * Adapts the location manager's listener callbacks to an Rx subscription. create pairs the
 * provider with a manager, and call registers a fresh listener for each subscriber, with callbacks
 * delivered on the main looper. A nonzero error code becomes a null item rather than an error
 * event.
 */
package com.dornetec.network;

import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import rx.Observable;
import rx.Subscriber;

final class LocationRequestAction implements Observable.OnSubscribe {

    private final LocationProvider provider;
    private final TencentLocationManager manager;

    private LocationRequestAction(LocationProvider provider, TencentLocationManager manager) {
        this.provider = provider;
        this.manager = manager;
    }

    public static Observable.OnSubscribe create(LocationProvider provider, TencentLocationManager manager) {
        return new LocationRequestAction(provider, manager);
    }

    /**
     * Raw OnSubscribe, so the argument arrives as Object and is cast to Subscriber.
     */
    @Override
    public final void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;
        final TencentLocationManager locationManager = manager;
        // Emits a single location (null on error), then completes and stops listening
        locationManager.requestLocationUpdates(TencentLocationRequest.create()
                        .setInterval(5000)
                        .setRequestLevel(3),
                new TencentLocationListener() {
                    @Override
                    public final void onLocationChanged(TencentLocation location,
                                                        int errorCode, String errorReason) {
                        // Failure never reaches onError, so subscribers must check each item for
                        // null.
                        if (errorCode != 0)
                            subscriber.onNext(null);
                        else
                            subscriber.onNext(location);
                        subscriber.onCompleted();
                        // Unregistering here is what ends the repeating interval updates; without
                        // it the listener would keep firing.
                        locationManager.removeUpdates(this);
                    }

                    // Status changes are ignored; only onLocationChanged drives the subscriber.
                    @Override
                    public final void onStatusUpdate(String name, int status, String desc) {

                    }
                }, Looper.getMainLooper());
    }
}
