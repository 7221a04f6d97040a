/*
 * Stand-in for the Tencent search client's SuggestionResultObject (com.tencent.lbssearch.object.result), written
 * from the app's callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * The places a keyword suggestion found.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject extends BaseObject {

    public static final class SuggestionData {

        public String title;

        public String address;

        public String city;

        public String district;

        public LatLng latLng;
    }

    public List<SuggestionData> data;
}
