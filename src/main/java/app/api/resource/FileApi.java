/*
 * Resource-file calls. verifyObjectMd5ByPath sends a target path with the files' MD5 entries and
 * expects a list of OBSUpLoadBean back. callbackResourceFile sends a list of CallActiveFileBean
 * entries and expects no typed result.
 */
package app.api.resource;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileApi {
    public static void verifyObjectMd5ByPath(String path,
                                             List<FileMd5Bean> pictureBeans,
                                             ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        // The whole list is stored as a single map value under filesMd5List, not as one entry per
        // file, so an empty list is still sent as that one field.
        map.put("filesMd5List", pictureBeans);
        new RetryRequestSender().send("/v1/admin/resources/file/verifyObjectMd5ByPath", map, callback);
    }

    public static void callbackResourceFile(List<CallActiveFileBean> fileBeans,
                                            ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        // As in the MD5 check, the list travels as one value, here under callbackFileList.
        map.put("callbackFileList", fileBeans);
        new RetryRequestSender().send("/v1/admin/resources/file/callbackResourceFile", map, callback);
    }

}
