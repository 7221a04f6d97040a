/*
 * The fields follow an object-storage form POST: action is where the form is sent, accessKey,
 * policy, signature, xobsAcl and contentType go with it, objectKey names the stored object and
 * objectUrl is where it is read back.
 */
package com.soltatro.framework.network.upload.bean;

import lombok.Data;

/**
 * One file as the upload service answers it: where it is (or is to be) stored and the signed form
 * fields for the object storage POST.
 */
@Data
public class OBSUpLoadBean {
    /**
     * fileId is the id that CallActiveFileBean and UploadTask carry to activate the file after its
     * upload.
     */
    private String fileId;
    private String objectMd5;
    private String objectName;
    private String objectSuffix;
    private String objectKey;
    private String objectUrl;
    private String action;
    private String accessKey;
    private String contentType;
    private String policy;
    private String originPolicy;
    private String signature;
    private String xobsAcl;
    private String expiration;
    // set on the client: the local file behind objectMd5
    private String localFilePath;
}
