/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Written from
 * this app's callers and holding only what they call. No share or sign-in service is rebuilt:
 * every share and every sign-in reports cancelled, unless a test sets another outcome through
 * UMShareAPI.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** A picture to share: a resource, a web address or a bitmap, with an optional thumbnail. */
public class UMImage {

    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
