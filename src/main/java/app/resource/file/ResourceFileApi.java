/*
 * Sends the two resource-file requests used around uploads: one posts a storage path with a list
 * of FileMd5Bean checksums and expects OBSUpLoadBean entries back, and the other reports a list of
 * files afterwards. Both build a fresh map and send it through a new RetryRequestSender, returning
 * results only via the callback.
 */
package app.resource.file;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceFileApi {

    /**
     * 校验文件md5
     */
    public static void verifyObjectMd5(String path, List<FileMd5Bean> filesMd5List, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", path);
        params.put("filesMd5List", filesMd5List);

        new RetryRequestSender().send("/v1/app/resources/file/verifyObjectMd5ByPath", params, callback);
    }

    /**
     * 上传成功，回调
     */
    public static void callbackResourceFile(List<CallActiveFileBean> callbackFileList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The file list is put as given, with no empty check.
        params.put("callbackFileList", callbackFileList);

        new RetryRequestSender().send("/v1/app/resources/file/callbackResourceFile", params, callback);
    }
}
