package com.umeng.socialize.d;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.text.TextUtils;

import com.umeng.socialize.g.g;

/**
 * Finds a device location through the shared LocationManager holder, trying the fine provider
 * before the coarse one.
 */
public class a_2 {

    private final static String a = a_2.class.getName();

    private Location b;

    private d d;

    private c e = null;

    private String f;

    private Context c_3;

    /**
     * accuracy: Criteria.ACCURACY_FINE / Criteria.ACCURACY_COARSE
     * <p/>
     * Takes the last known location of the best provider, otherwise requests
     * updates (minTime：ms, minDistance：meter).
     */
    private void a(Context context, int accuracy) {

        Criteria criteria = new Criteria();

        criteria.setAccuracy(accuracy);

        // A null holder manager yields no provider, and then the earlier provider in f stays in
        // use.
        final String provider = d.a == null ? null : d.a.getBestProvider(
                criteria, true);

        if (provider != null) {
            this.f = provider;
        }

        g.c(a, "Get location from " + this.f);

        try {
            Location last = null;

            // With no provider known, nothing is read and b stays null.
            if (!TextUtils.isEmpty(this.f)) {

                last = d.a == null ? null : d.a.getLastKnownLocation(this.f);

                if (last != null) {
                    this.b = last;
                } else {
                    // Updates are only requested when no cached fix exists and the provider is
                    // enabled.
                    final boolean enabled = d.a == null ?
                            false : d.a.isProviderEnabled(this.f);

                    if (enabled) {
                        if (e != null) {
                            // Updates are posted only when an Activity context is given, so the
                            // manager is called on the UI thread.
                            if (context instanceof Activity) {
                                if (d.a != null) {
                                    // request updates on the UI thread
                                    ((Activity) context).runOnUiThread(
                                            new d$1(d, this.f, 1L, 0.0F, e));
                                }
                            }
                        }
                    }
                }
            }

        } catch (IllegalArgumentException iae) {
        }
    }

    /**
     * Stops the updates started by the listener e; each null guard makes this a no-op before
     * setup.
     */
    public final void a() {
        if (d != null) {
            if (e != null) {
                if (d.a != null) {
                    d.a.removeUpdates(e);
                }
            }
        }
    }

    /**
     * Must run after a(d holder); otherwise b() reads the null field d and fails.
     */
    public final void a(Context context) {
        this.c_3 = context;
        this.e = new c();
        b();
    }

    public final void a(d holder) {
        this.d = holder;
    }

    public final void a(String provider) {
        this.f = provider;
    }

    /**
     * Returns the cached fix if one exists; otherwise retries, preferring fine (1) over coarse (2)
     * by granted permission.
     */
    public final Location b() {

        if (b == null) {

            if (com.umeng.socialize.g.c.a(c_3, "android.permission.ACCESS_FINE_LOCATION")) {
                a(c_3, 1);
            } else if (com.umeng.socialize.g.c.a(c_3, "android.permission.ACCESS_COARSE_LOCATION")) {
                a(c_3, 2);
            }
        }

        return b;
    }

}
