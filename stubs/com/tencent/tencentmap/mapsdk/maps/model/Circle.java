/*
 * Stand-in for the Tencent map SDK's Circle (com.tencent.tencentmap.mapsdk.maps.model), written from the app's
 * callers: the served map SDK loads a native map engine that cannot run on this host. A circle on the map, made
 * from its options.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
