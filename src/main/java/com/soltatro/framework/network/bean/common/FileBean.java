/*
 * Holds a stored file's key, URL, name and checksum, plus an int selection flag, and can be passed
 * around as Java Serializable data.
 */
package com.soltatro.framework.network.bean.common;

import java.io.Serializable;

public class FileBean implements Serializable {

    private int hasSelect;
    private String objectKey;
    private String objectMd5;
    private String objectName;
    private String objectUrl;

    public int getHasSelect() {
        return hasSelect;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getObjectMd5() {
        return objectMd5;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectUrl() {
        return objectUrl;
    }

    public void setHasSelect(int hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setObjectMd5(String objectMd5) {
        this.objectMd5 = objectMd5;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
    }


    /**
     * Leaves every String field null and hasSelect at 0 until the setters run.
     */
    public FileBean() {
    }


    /**
     * Sets only the key and the URL; objectName and objectMd5 stay null.
     */
    public FileBean(String objectKey, String objectUrl) {
        this.objectKey = objectKey;
        this.objectUrl = objectUrl;
    }

    /**
     * Works like the two-argument form but also sets objectName; objectMd5 still stays null.
     */
    public FileBean(String objectKey, String objectUrl, String objectName) {
        this.objectKey = objectKey;
        this.objectUrl = objectUrl;
        this.objectName = objectName;
    }
}
