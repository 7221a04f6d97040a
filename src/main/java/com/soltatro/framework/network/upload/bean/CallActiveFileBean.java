/*
 * Sent with a fileId, such as the one OBSUpLoadBean or UploadTask carries, to activate that file.
 */
package com.soltatro.framework.network.upload.bean;

import java.util.List;

import lombok.Data;

/**
 * Request to activate an uploaded file, tagged with the MD5s it was uploaded under.
 */
@Data
public class CallActiveFileBean {
    private String fileId;
    private List<String> tagList;
}
