// Stand-in for the Tencent location SDK's TencentLocationRequest (the SDK is not served).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /**
     * Milliseconds between two reports.
     */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The stand-in always reports down to the district, whatever level is asked.
     */
    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
