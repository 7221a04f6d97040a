/*
 * Room maps each private field through its getter and setter pair. A null id is generated on
 * insert, and the unique objectMd5 index means that UploadTaskDao's REPLACE insert keeps a single
 * row per file.
 */
package com.soltatro.framework.network.upload.cache.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * An uploaded file whose activation (callbackResourceFile) is still to be done; one row per file MD5.
 */
@Entity(tableName = "upload_task", indices = {@Index(value = "objectMd5", unique = true)})
public class UploadTask {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    // The uploaded file's id, the same value CallActiveFileBean sends for activation.
    private String fileId;
    private String objectMd5;
    // Both retry fields start at 0; a nextRetryTime of 0 lies in the past.
    private int retryCount;
    /** Epoch milliseconds at which the next try is due. */
    private long nextRetryTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getObjectMd5() {
        return objectMd5;
    }

    public void setObjectMd5(String objectMd5) {
        this.objectMd5 = objectMd5;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public long getNextRetryTime() {
        return nextRetryTime;
    }

    public void setNextRetryTime(long nextRetryTime) {
        this.nextRetryTime = nextRetryTime;
    }
}
