/*
 * Stand-in for the Tencent search client's SearchResultObject (com.tencent.lbssearch.object.result), written
 * from the app's callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * The places a search found.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {

    public static final class SearchResultData {

        public String title;

        public String address;

        public LatLng latLng;

        public AdInfo ad_info;
    }

    public List<SearchResultData> data;
}
