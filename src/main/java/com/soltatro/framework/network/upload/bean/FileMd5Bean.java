/*
 * Its objectMd5, objectName and objectSuffix match the fields of the same names in UploadRecord
 * and OBSUpLoadBean.
 */
package com.soltatro.framework.network.upload.bean;

import lombok.Data;

/**
 * A local file to upload, identified by its MD5.
 */
@Data
public class FileMd5Bean {
    private String imgPath;
    private String objectMd5;
    private String objectName;
    private String objectSuffix;
}
