/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg.attachment;

/** An attached video, its frame size, and where its cover picture is kept. */
public class VideoAttachment extends FileAttachment {

    protected int width;
    protected int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Where the cover picture is (or will be) stored: beside the video, with a .jpg suffix. */
    public String getThumbPathForSave() {
        return path == null ? null : path + ".jpg";
    }
}
