/*
 * Room maps each private field through its getter and setter pair. A null id is generated on
 * insert, and because objectMd5 is unique, the REPLACE inserts in UploadRecordDao overwrite the
 * record of a file that is already queued.
 */
package com.soltatro.framework.network.upload.cache.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A local file waiting to be uploaded, kept until the upload succeeds; one row per file MD5.
 */
@Entity(tableName = "upload_record", indices = {@Index(value = "objectMd5", unique = true)})
public class UploadRecord {
    // A boxed Long, so a new record can leave it null and Room's generated insert assigns the next
    // id.
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String imgPath;
    private String objectName;
    private String objectSuffix;
    // The column that UploadRecordDao.findByTaskId looks up and that the unique index is built on.
    private String objectMd5;
    // Both retry fields start at 0 for a new record; a nextRetryTime of 0 is an epoch time already
    // in the past.
    private int retryCount;
    /** Epoch milliseconds at which the next try is due. */
    private long nextRetryTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectSuffix() {
        return objectSuffix;
    }

    public void setObjectSuffix(String objectSuffix) {
        this.objectSuffix = objectSuffix;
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
