/*
 * Stand-in for the Tencent map SDK's CircleOptions (com.tencent.tencentmap.mapsdk.maps.model), written from the
 * app's callers: the served map SDK loads a native map engine that cannot run on this host. Holds what a new
 * circle is made with (radius in metres).
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class CircleOptions {

    LatLng center;
    double radius;
    float strokeWidth;
    int strokeColor;
    int fillColor;
    int zIndex;
    boolean visible = true;
    boolean clickable;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public CircleOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public CircleOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
