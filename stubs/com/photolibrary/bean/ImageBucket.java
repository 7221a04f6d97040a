package com.photolibrary.bean;

import java.util.List;

/**
 * Stand-in for the photo library module's album bucket: the images of one album folder.
 */
public class ImageBucket {
    public String bucketName;
    public int count;
    public List<ImageAttr> imageList;
}
