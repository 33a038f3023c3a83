// Stand-in for the Tencent location SDK's TencentLocationManager (the SDK is not served). It
// reports the place named by the system property "pocketlife.location", written
// "lat,lng,province,city,district" (default: Chongqing, 渝中区). A value that does not parse
// (e.g. "off") reports error 1 with no location. Reports arrive on the given looper, the first
// one right after the request, then one per interval until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A singleton keeps one Handler per listener. requestLocationUpdates first cancels any earlier
 * loop for that listener, then posts a runnable that reports and reschedules itself only while the
 * map still holds its own handler, so removeUpdates or a newer request stops it. Each report
 * re-reads the property, so a change takes effect at the next interval.
 */
public class TencentLocationManager {
    public static final String LOCATION_PROPERTY = "pocketlife.location";
    public static final String DEFAULT_LOCATION = "29.56,106.55,重庆市,重庆市,渝中区";

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Handler> handlers = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(final TencentLocationRequest request,
                                      final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        final Handler handler = new Handler(looper);
        synchronized (handlers) {
            handlers.put(listener, handler);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Place place = Place.parse(System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION));
                if (place == null) {
                    listener.onLocationChanged(null, 1, "location unavailable");
                } else {
                    listener.onLocationChanged(place, 0, "");
                }
                synchronized (handlers) {
                    if (handlers.get(listener) == handler) {
                        handler.postDelayed(this, request.getInterval());
                    }
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Handler handler;
        synchronized (handlers) {
            handler = handlers.remove(listener);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static final class Place implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String district;

        private Place(double latitude, double longitude, String province, String city, String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.district = district;
        }

        static Place parse(String value) {
            String[] parts = value.split(",", -1);
            if (parts.length != 5) {
                return null;
            }
            try {
                return new Place(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        parts[2].trim(), parts[3].trim(), parts[4].trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }
    }
}
