package com.soltatro.framework.network.upload.cache.db.entity;

import lombok.Data;

/**
 * A row of the upload cache: a local file waiting to be uploaded, retried after nextRetryTime.
 */
@Data
public class UploadRecord {
    private Long id;
    private String taskId;
    private String fileId;
    private String imgPath;
    private String localFilePath;
    private String objectName;
    private String objectSuffix;
    private String objectMd5;
    private int retryCount;
    private long nextRetryTime;

    /**
     * The pending queue reads the retry time under this name.
     */
    public long getNextUploadTime() {
        return nextRetryTime;
    }
}
