package com.soltatro.framework.network.bean.resources;

import java.util.List;

import lombok.Data;

/**
 * Uploaded files as handed to upload callbacks, one ListBean per file.
 */
@Data
public class FileUpLoadBean {

    private List<ListBean> list;

    /**
     * One uploaded file: where it is stored and the form fields it was uploaded with.
     */
    @Data
    public static class ListBean {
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
        private String localFilePath;
    }
}
