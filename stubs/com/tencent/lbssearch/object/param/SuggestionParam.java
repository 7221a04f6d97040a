/*
 * Stand-in for the Tencent search client's SuggestionParam (com.tencent.lbssearch.object.param), written from
 * the app's callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * A keyword suggestion query in a region, near a point.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SuggestionParam {

    private String keyword;
    private String region;
    private boolean regionFix;
    private LatLng location;

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    public SuggestionParam regionFix(boolean regionFix) {
        this.regionFix = regionFix;
        return this;
    }

    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }
}
