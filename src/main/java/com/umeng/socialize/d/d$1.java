/*
 * Runnable that keeps the arguments for one location-update request and issues it on the holder's
 * LocationManager when run; a_2 posts it to the UI thread.
 */
package com.umeng.socialize.d;

import android.location.LocationListener;

final class d$1 implements Runnable {

    private d holder;
    private String provider;
    private long minTime;
    private float minDistance;
    private LocationListener listener;

    d$1(d holder, String provider, long minTime, float minDistance, LocationListener listener) {
        this.holder = holder;
        this.provider = provider;
        this.minTime = minTime;
        this.minDistance = minDistance;
        this.listener = listener;
    }


    @Override
    public final void run() {
        // holder.a is read when this runs, not when it is built.
        holder.a.requestLocationUpdates(provider, minTime, minDistance, listener);
    }
}
