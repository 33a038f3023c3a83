/*
 * Holds the system LocationManager in field a, which a_2 and d$1 read. The field stays null until
 * a(Context) runs and g.c.a returns true for either location permission string.
 */
package com.umeng.socialize.d;

import android.content.Context;
import android.location.LocationManager;

final public class d {

    LocationManager a = null;

    public final void a(Context context) {

        if (com.umeng.socialize.g.c.a(context, "android.permission.ACCESS_FINE_LOCATION")
                || com.umeng.socialize.g.c.a(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            a = (LocationManager)
                    context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

}
