// Stand-in for the Tencent location SDK's TencentLocation (the SDK is not served): the members
// the app reads from a location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();
}
