/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg.attachment;

/** A shared place: coordinates and address. */
public class LocationAttachment implements MsgAttachment {

    private double latitude;
    private double longitude;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
