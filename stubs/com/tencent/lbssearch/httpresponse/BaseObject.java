/*
 * Stand-in for the Tencent search client's BaseObject (com.tencent.lbssearch.httpresponse), written from the
 * app's callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * The base of every search reply.
 */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
