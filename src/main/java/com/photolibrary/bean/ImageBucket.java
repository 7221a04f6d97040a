/*
 * Plain data for one album folder: its name, a count and its ImageAttr list.
 */
package com.photolibrary.bean;

import java.util.List;

/**
 * The photo library module's album bucket: the images of one album folder.
 */
public class ImageBucket {
    public String bucketName;
    public int count;
    public List<ImageAttr> imageList;
}
