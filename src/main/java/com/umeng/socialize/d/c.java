/*
 * LocationListener whose four callbacks are all empty, so updates delivered to it are dropped. a_2
 * uses an instance only as the listener when requesting and removing updates.
 */
package com.umeng.socialize.d;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final public class c implements LocationListener {

    @Override
    final public void onLocationChanged(Location location) {

    }

    @Override
    final public void onProviderDisabled(String provider) {

    }

    @Override
    final public void onProviderEnabled(String provider) {

    }

    @Override
    final public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
