package com.soltatro.framework.network.upload.cache.db.entity;

import lombok.Data;

/**
 * A row of the upload cache: a file uploaded but not activated yet, retried after nextRetryTime.
 */
@Data
public class UploadTask {
    private Long id;
    private String taskId;
    private String fileId;
    private String objectMd5;
    private int retryCount;
    private long nextRetryTime;

    /**
     * The activation queue reads the retry time under this name.
     */
    public long getRetryTime() {
        return nextRetryTime;
    }
}
