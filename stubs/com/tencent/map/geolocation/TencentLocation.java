/*
 * Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation): one fix, as the app's
 * callers read it. Built from a platform android.location.Location; the SDK's reverse geocoding (address, city)
 * is a server service that is not rebuilt, so those fields are empty.
 */
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {

    public static final int ERROR_OK = 0;
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_UNKNOWN = 404;

    private final Location fix;

    TencentLocation(Location fix) {
        this.fix = fix;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public String getAddress() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getCityCode() {
        return "";
    }
}
