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

    private final static String TAG = a_2.class.getName();

    private Location location;

    private d holder;

    private c listener = null;

    private String provider;

    private Context context;

    /**
     * accuracy: Criteria.ACCURACY_FINE / Criteria.ACCURACY_COARSE
     * <p/>
     * Takes the last known location of the best provider, otherwise requests
     * updates (minTime：ms, minDistance：meter).
     */
    private void requestLocation(Context context, int accuracy) {

        Criteria criteria = new Criteria();

        criteria.setAccuracy(accuracy);

        // A null holder manager yields no provider, and then the earlier provider stays in use.
        final String bestProvider = holder.a == null ? null : holder.a.getBestProvider(
                criteria, true);

        if (bestProvider != null) {
            this.provider = bestProvider;
        }

        g.c(TAG, "Get location from " + this.provider);

        try {
            Location last = null;

            // With no provider known, nothing is read and the location stays null.
            if (!TextUtils.isEmpty(this.provider)) {

                last = holder.a == null ? null : holder.a.getLastKnownLocation(this.provider);

                if (last != null) {
                    this.location = last;
                } else {
                    // Updates are only requested when no cached fix exists and the provider is
                    // enabled.
                    final boolean enabled = holder.a == null ?
                            false : holder.a.isProviderEnabled(this.provider);

                    if (enabled) {
                        if (listener != null) {
                            // Updates are posted only when an Activity context is given, so the
                            // manager is called on the UI thread.
                            if (context instanceof Activity) {
                                if (holder.a != null) {
                                    // request updates on the UI thread
                                    ((Activity) context).runOnUiThread(
                                            new d$1(holder, this.provider, 1L, 0.0F, listener));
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
     * Stops the updates started by the listener; each null guard makes this a no-op before
     * setup.
     */
    public final void a() {
        if (holder != null) {
            if (listener != null) {
                if (holder.a != null) {
                    holder.a.removeUpdates(listener);
                }
            }
        }
    }

    /**
     * Must run after a(d holder); otherwise b() reads the null holder and fails.
     */
    public final void a(Context context) {
        this.context = context;
        this.listener = new c();
        b();
    }

    public final void a(d holder) {
        this.holder = holder;
    }

    public final void a(String provider) {
        this.provider = provider;
    }

    /**
     * Returns the cached fix if one exists; otherwise retries, preferring fine (1) over coarse (2)
     * by granted permission.
     */
    public final Location b() {

        if (location == null) {

            if (com.umeng.socialize.g.c.a(context, "android.permission.ACCESS_FINE_LOCATION")) {
                requestLocation(context, Criteria.ACCURACY_FINE);
            } else if (com.umeng.socialize.g.c.a(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                requestLocation(context, Criteria.ACCURACY_COARSE);
            }
        }

        return location;
    }

}
