/*
 * Stand-in for the Tencent map SDK's UiSettings (com.tencent.tencentmap.mapsdk.maps), written from the app's
 * callers: the served map SDK loads a native map engine that cannot run on this host. Keeps the map's gesture
 * and compass switches.
 */
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {

    private boolean compassEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
    }
}
