/*
 * Stand-in for the Tencent search client's SearchParam (com.tencent.lbssearch.object.param), written from the
 * app's callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * A keyword search around a point.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    public static class Nearby {

        private LatLng point;
        private int radius;
        private boolean autoExtend = true;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby r(int radius) {
            this.radius = radius;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    private final String keyword;
    private final Nearby boundary;

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }
}
