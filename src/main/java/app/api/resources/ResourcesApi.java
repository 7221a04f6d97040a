/*
 * File-resource calls. One sends a path with a list of FileMd5Bean entries and gets back a
 * ReturnList of OBSUpLoadBean, and the other sends a list of CallActiveFileBean entries. Both
 * build a new map and send it through a fresh RetryRequestSender.
 */
package app.api.resources;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourcesApi {
    public static void verifyObjectMd5ByPath(String path, List<FileMd5Bean> filesMd5List, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", path);
        // The whole MD5 list is one value under "filesMd5List", sent in a single request together
        // with the path.
        params.put("filesMd5List", filesMd5List);
        new RetryRequestSender().send("/v1/artisan/resources/file/verifyObjectMd5ByPath", params, callback);
    }

    public static void callbackResourceFile(List<CallActiveFileBean> callbackFileList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("callbackFileList", callbackFileList);
        new RetryRequestSender().send("/v1/artisan/resources/file/callbackResourceFile", params, callback);
    }
}
