/*
 * Plain serializable data for one picture, read and written directly by its users.
 */
package com.photolibrary.bean;

import java.io.Serializable;

/**
 * The photo library module's image bean:
 * one image of a picker, an album or a preview, with public fields as its callers use them.
 * Lists of it travel in intent extras, so it is serializable.
 */
public class ImageAttr implements Serializable {
    public String imageId;
    /** Local path or remote URL of the image. */
    public String url;
    /** Smaller image shown instead of url where set. */
    public String thumbnailUrl;
    /** Display name; for uploaded files the object key, for album images the date added. */
    public String name;
    public int type;
    /** Size and screen position of the view the image is opened from (for the preview's zoom-in). */
    public int width;
    /**
     * Width and height both 0 count as unset; ImagesActivity.open then fills all four from the
     * source view.
     */
    public int height;
    public int left;
    public int top;
}
