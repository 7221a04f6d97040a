/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Written from
 * this app's callers and holding only what they call. No share or sign-in service is rebuilt:
 * every share and every sign-in reports cancelled, unless a test sets another outcome through
 * UMShareAPI.
 */
package com.umeng.socialize.media;

/** A web page to share: its address, title, description and thumbnail. */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
