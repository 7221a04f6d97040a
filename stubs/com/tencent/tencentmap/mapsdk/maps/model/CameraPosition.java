/*
 * Stand-in for the Tencent map SDK's CameraPosition (com.tencent.tencentmap.mapsdk.maps.model), written from the
 * app's callers: the served map SDK loads a native map engine that cannot run on this host. The map's centre and
 * zoom, as handed to camera listeners.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {

    public LatLng target;

    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
