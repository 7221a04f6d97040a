/*
 * Stand-in for the Tencent map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model), written from the app's
 * callers: the served map SDK loads a native map engine that cannot run on this host. A marker on the map: its
 * options, its flags and tag; remove() takes it off the map that holds it.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.Collection;

public class Marker {

    private final MarkerOptions options;
    private final Collection<? super Marker> overlays;
    private boolean draggable;
    private boolean clickable = true;
    private Object tag;

    public Marker(MarkerOptions options, Collection<? super Marker> overlays) {
        this.options = options;
        this.overlays = overlays;
        this.draggable = options.draggable;
    }

    public void remove() {
        overlays.remove(this);
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
