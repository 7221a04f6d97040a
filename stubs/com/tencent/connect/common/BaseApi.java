/*
 * Stand-in for BaseApi of the QQ open SDK, which no registry serves. Written from this app's one
 * caller, which reads only the business id; nothing in the app sets it, so it stays null.
 */
package com.tencent.connect.common;

public class BaseApi {

    public static String businessId;
}
