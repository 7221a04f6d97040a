/*
 * Wrappers for two file resource endpoints used around uploads. One sends a storage path with a
 * list of file MD5 entries and gets a list of upload beans back, and the other sends the list of
 * uploaded files to report. Both build a fresh parameter map and send it through a new
 * RetryRequestSender.
 */
package app.network.api.fileresource;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileResourceApi {
    /**
    * 按路径校验文件MD5
    * <p>
    *

    * @param path 存放文件的路径
    * @param filesMd5List 需要验证的文件列表
    *
    * <p> 调用http://host:port/v1/store/eshop/resources/file/verifyObjectMd5ByPath
    * @param callback 回调
    */
	public static void verifyObjectMd5ByPath(String path, List<FileMd5Bean> filesMd5List, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
		Map<String, Object> map = new HashMap<>();
		map.put("path", path);
		// The whole list is placed under one key as a single value, not spread into separate
		// parameters here.
		map.put("filesMd5List", filesMd5List);
		
		new RetryRequestSender().send("/v1/store/eshop/resources/file/verifyObjectMd5ByPath", map, callback);
	}

    /**
    * 上传文件后的回调
    * <p>
    *

    * @param callbackFileList 成功上传之后需要回调的文件列表
    *
    * <p> 调用http://host:port/v1/store/eshop/resources/file/callbackResourceFile
    * @param callback 回调
    */
	public static void callbackResourceFile(List<CallActiveFileBean> callbackFileList, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// The result type is Object, so callers get no typed response from this endpoint.
		map.put("callbackFileList", callbackFileList);
		
		new RetryRequestSender().send("/v1/store/eshop/resources/file/callbackResourceFile", map, callback);
	}
}
