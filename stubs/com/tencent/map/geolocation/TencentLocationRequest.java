/* Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation): the settings the app sets. */
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private long interval;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * The level is ignored here, whereas the SDK's request keeps it.
     */
    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        return this;
    }
}
