package com.umeng.socialize.d;

import android.location.LocationListener;

final class d$1 implements Runnable {

    private d e;
    private String a;
    private long b;
    private float c;
    private LocationListener d;

    /**
     * Captures the arguments so requestLocationUpdates can run later on the UI thread, where the
     * Activity posts it.
     */
    d$1(d holder, String provider, long minTime, float minDistance, LocationListener listener) {
        this.e = holder;
        this.a = provider;
        this.b = minTime;
        this.c = minDistance;
        this.d = listener;
    }


    @Override
    public final void run() {
        e.a.requestLocationUpdates(a, b, c, d);
    }
}
