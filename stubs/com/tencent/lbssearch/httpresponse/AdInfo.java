/*
 * Stand-in for the Tencent search client's AdInfo (com.tencent.lbssearch.httpresponse), written from the app's
 * callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * The administrative area of a place.
 */
package com.tencent.lbssearch.httpresponse;

public class AdInfo {

    public String city;

    public String district;
}
