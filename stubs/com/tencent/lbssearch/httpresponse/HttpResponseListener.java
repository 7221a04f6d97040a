/*
 * Stand-in for the Tencent search client's HttpResponseListener (com.tencent.lbssearch.httpresponse), written
 * from the app's callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {

    void onSuccess(int code, T result);

    void onFailure(int code, String message, Throwable error);
}
