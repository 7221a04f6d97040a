/*
 * Turns images, files, single paths or keyed groups of paths into path lists and starts
 * MD5-checked uploads through Md5UploadService. Every entry point ends in upload for a flat list
 * or in uploadPathMap for groups. Each call draws a fresh request id from UploadManager, stores
 * the expected file count in UploadCache under that id, and hands one UploadParamBean per list or
 * group to a new service. Beans are built with true as their first flag and carry the caller's
 * callback. Empty input is answered with failure 69900001, posted to the main handler, and nothing
 * is started.
 */
package app.upload.facade;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.photolibrary.bean.ImageAttr;

import app.network.callback.ResultCallback;
import app.net.upload.UploadCallback;
import app.net.upload.cache.UploadCache;
import app.upload.md5.Md5UploadService;
import app.upload.md5.UploadManager;
import app.util2.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsyncImageUploader implements UploadCallback {
    @Override
    public void upload(List<String> paths, ResultCallback<List<FileBean>> callback) {
        if (CollectionUtils.isEmpty(paths)) {
            if (null != callback) {
                UploadManager.getInstance().mainHandler.post(() -> callback.onFail("69900001", "上传文件不能为空"));
            }
            return;
        }
        String tag = UploadManager.getInstance().newRequestId();
        UploadCache.getInstance().putCount(tag,paths.size());
        UploadParamBean uploadParamBean = new UploadParamBean(true, paths, tag);
        uploadParamBean.setCallback(callback);
        uploadParamBean.setType(100110);
        new Md5UploadService().startUpload(uploadParamBean);
    }

    /**
     * Wraps the image in a one-element list, so one image yields a count of 1 under its request
     * id.
     */
    public void uploadImage(ImageAttr image, ResultCallback<List<FileBean>> callback) {
        List<ImageAttr> list = new ArrayList<>();
        list.add(image);
        uploadImages(list, callback);
    }

    public void uploadImages(List<ImageAttr> images, ResultCallback<List<FileBean>> callback) {
        List<String> list = new ArrayList<>();
        for (ImageAttr imageAttr : images) {
            // Only the url of each image is uploaded; the other ImageAttr fields are not passed
            // on.
            list.add(imageAttr.url);
        }
        upload(list, callback);
    }

    /**
     * Keeps the map's keys unchanged, so each key later becomes that group's upload type in
     * uploadPathMap.
     */
    public void uploadImageMap(Map<Integer, List<ImageAttr>> map, ResultCallback<Map<Integer, List<FileBean>>> callback) {
        Map<Integer, List<String>> pathMap = new HashMap<>();
        for (Map.Entry<Integer, List<ImageAttr>> entry : map.entrySet()) {
            List<String> paths = new ArrayList<>();
            for (ImageAttr imageAttr : entry.getValue()) {
                paths.add(imageAttr.url);
            }
            pathMap.put(entry.getKey(), paths);
        }
        uploadPathMap(pathMap, callback);
    }

    public void uploadFile(File file, ResultCallback<List<FileBean>> callback) {
        List<File> list = new ArrayList<>();
        list.add(file);
        uploadFileList(list, callback);
    }

    public void uploadPath(String path, ResultCallback<List<FileBean>> callback) {
        List<String> list = new ArrayList<>();
        list.add(path);
        upload(list, callback);
    }

    /**
     * All groups share one tag, and the total count is stored before any group is started:
     * groups of 2 and 3 store 5. If every list is empty, the caller gets 69900001.
     */
    public void uploadPathMap(Map<Integer, List<String>> stringListMap, ResultCallback<Map<Integer, List<FileBean>>> callback) {
        if (null == stringListMap || stringListMap.isEmpty()) {
            if (null != callback) {
                UploadManager.getInstance().mainHandler.post(() -> callback.onFail("69900001", "上传文件不能为空"));
            }
            return;
        }
        int count = 0;
        for (List<String> group : stringListMap.values()) {
            count += group.size();
        }
        if (count == 0) {
            if (null != callback) {
                UploadManager.getInstance().mainHandler.post(() -> callback.onFail("69900001", "上传文件不能为空"));
            }
            return;
        }
        String tag = UploadManager.getInstance().newRequestId();
        UploadCache.getInstance().putCount(tag,count);

        for (Map.Entry<Integer, List<String>> entry : stringListMap.entrySet()) {
            // An empty group gets no bean, but it added 0 to count, so the stored total still
            // matches the files actually sent.
            if (entry.getValue().size() == 0) {
                continue;
            }
            UploadParamBean uploadParamBean = new UploadParamBean(true, entry.getValue(), tag);
            uploadParamBean.setCallbackMap(callback);
            // The group's map key is its type, which ResourceActivator passes to
            // UploadCache.addFiles and FileUploadCallback.onFilesUploaded for that group's files.
            uploadParamBean.setType(entry.getKey());
            new Md5UploadService().startUpload(uploadParamBean);
        }
    }

    public void uploadFileList(List<File> files, ResultCallback<List<FileBean>> callback) {
        List<String> list = new ArrayList<>();
        for (File file : files) {
            // Files are reduced to getPath(), so they take the same path-based route as strings.
            list.add(file.getPath());
        }
        upload(list, callback);
    }
}
