/*
 * Background task that polls the a_2 fetcher for a location in up to 20 rounds. Each round tries
 * once with the current provider and once with the provider set to network, then sleeps 500 ms if
 * both fail, so it gives up after about 10 seconds. The first non-null fix ends the loop and
 * becomes the task result. Cancellation or an interrupt stops it early and returns null if nothing
 * was found.
 */
package com.umeng.socialize.d;

import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

import com.umeng.socialize.g.g;

public class b_2 extends AsyncTask {

    private a_2 fetcher;

    public b_2(a_2 fetcher) {
        this.fetcher = fetcher;
    }

    private Location fetchLocation() {
        
        Location location = null;

        try {
            int tries = 0;

            while (tries < 20 && !isCancelled()) {

                Location fetch = fetcher.b();

                if (fetch == null) {
                    g.c("Location", "Fetch gps info from default failed,then fetch form network..");

                    fetcher.a(
                            LocationManager.NETWORK_PROVIDER);

                    fetch = fetcher.b();

                    // Clearing the override lets the next round's first try run without the
                    // network provider.
                    fetcher.a((String) null);

                }

                if (fetch != null) {
                    location = fetch;
                    break;
                } else {
                    Thread.sleep(500);
                    tries++;
                }

            }

        } catch (InterruptedException e) {
        }

        return location;

    }

    @Override
    protected Object doInBackground(Object[] args) {
        return fetchLocation();
    }

}
