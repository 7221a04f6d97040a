/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg.attachment;

/** An attached file: its local path once downloaded, its name, size and extension. */
public class FileAttachment implements MsgAttachment {

    protected String path;
    protected String thumbPath;
    protected String displayName;
    protected String extension;
    protected long size;

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public long getSize() {
        return size;
    }
}
