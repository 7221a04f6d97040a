/*
 * The only constructor sets async, paths and tag; type stays 0 and both callbacks stay null until
 * they are set through the Lombok setters.
 */
package com.soltatro.framework.network.upload.bean;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import app.network.callback.ResultCallback;
import lombok.Data;

/**
 * One upload request: the local paths, the request tag they are counted under, the file type,
 * and the callback for a flat list or for a map of lists keyed by type.
 */
@Data
public class UploadParamBean {
    private boolean async;
    private List<String> paths;
    private String tag;
    private int type;
    private ResultCallback<List<FileBean>> callback;
    // Raw: callers set a ResultCallback<Map<Integer, List<FileBean>>>, and the upload manager
    // answers it with a map of ArrayLists.
    private ResultCallback callbackMap;

    public UploadParamBean(boolean async, List<String> paths, String tag) {
        this.async = async;
        this.paths = paths;
        this.tag = tag;
    }
}
