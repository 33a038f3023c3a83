// Stand-in for the Tencent location SDK's TencentLocationListener (the SDK is not served).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /**
     * errorCode 0 means a fix; any other code comes with a null location and a reason.
     */
    void onLocationChanged(TencentLocation location, int errorCode, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
