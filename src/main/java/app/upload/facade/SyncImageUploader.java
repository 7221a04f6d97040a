/*
 * Offers the same image, file, path and grouped-path entry points as the async facade, but builds
 * each UploadParamBean with false as its first flag and registers more state up front. Before any
 * upload starts, the new request id is passed to UploadCache.setUserId, and the caller's callback
 * (putCallback) and the expected file count (putCount) are stored under that id. Flat inputs end
 * in upload and grouped ones in uploadPathMap, where each list or non-empty group is handed to a
 * new Md5UploadService. Empty input is answered with failure 69900001 on the main handler.
 */
package app.upload.facade;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.utils.Logger;

import app.network.callback.ResultCallback;
import app.net.upload.UploadCallback;
import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.upload.md5.Md5UploadService;
import app.upload.md5.UploadManager;
import app.util2.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncImageUploader implements UploadCallback {

    @Override
    public void upload(List<String> paths, ResultCallback<List<FileBean>> callback) {
        if (CollectionUtils.isEmpty(paths)) {
            if (null != callback) {
                UploadManager.getInstance().mainHandler.post(() -> callback.onFail("69900001", "上传文件不能为空"));
            }
            return;
        }
        String tag = UploadManager.getInstance().newRequestId();
        UploadCache.getInstance().setUserId(tag);
        UploadCache.getInstance().putCallback(tag, callback);
        UploadCache.getInstance().putCount(tag, paths.size());
        UploadParamBean uploadParamBean = new UploadParamBean(false, paths, tag);
        uploadParamBean.setCallback(callback);
        uploadParamBean.setType(100110);
        new Md5UploadService().startUpload(uploadParamBean);
    }

    public void uploadImage(ImageAttr image, ResultCallback<List<FileBean>> callback) {
        List<ImageAttr> list = new ArrayList<>();
        list.add(image);
        uploadImages(list, callback);
    }

    /**
     * Skips null images and images with no url instead of failing on them. If every image is
     * skipped, or the list is null or empty, upload gets an empty list and the caller gets failure
     * 69900001. Example: an image with url a, a null and an image without url give a one-path
     * upload of a with count 1.
     */
    public void uploadImages(List<ImageAttr> images, ResultCallback<List<FileBean>> callback) {
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(images)) {
            upload(list, callback);
            return;
        }
        for (ImageAttr imageAttr : images) {
            if (imageAttr == null || TextUtils.isEmpty(imageAttr.url)) continue;
            list.add(imageAttr.url);
        }
        upload(list, callback);
    }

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

    /**
     * A null or empty path leaves the list empty, so the call ends in failure 69900001 rather than
     * an upload.
     */
    public void uploadPath(String path, ResultCallback<List<FileBean>> callback) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(path)) list.add(path);
        upload(list, callback);
    }

    /**
     * Reached from uploadImageMap or directly. A null or empty map, and a map whose groups hold 0
     * files in total, both fail with 69900001 before any id is drawn.
     */
    public void uploadPathMap(Map<Integer, List<String>> stringListMap, ResultCallback<Map<Integer, List<FileBean>>> callback) {
        if (null == stringListMap || stringListMap.isEmpty()) {
            if (null != callback) {
                UploadManager.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail("69900001", "上传文件不能为空");
                    }
                });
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
        // One id covers every group, so the callback and total are registered once while each
        // group gets its own bean and service.
        String tag = UploadManager.getInstance().newRequestId();
        UploadCache.getInstance().setUserId(tag);
        UploadCache.getInstance().putCallback(tag, callback);
        // Empty groups are skipped. The total count of all groups is stored before any group is
        // started.
        UploadCache.getInstance().putCount(tag, count);
        for (Map.Entry<Integer, List<String>> entry : stringListMap.entrySet()) {
            if (entry.getValue().size() == 0) {
                continue;
            }
            UploadParamBean uploadParamBean = new UploadParamBean(false, entry.getValue(), tag);
            uploadParamBean.setCallbackMap(callback);
            // The map key becomes the group's type, which ResourceActivator uses with
            // UploadCache.addFiles and FileUploadCallback.onFilesUploaded for that group's files.
            uploadParamBean.setType(entry.getKey());
            // Logs the fixed pool's active thread count before each group starts; it only reads
            // the pool.
            Logger.e("AsyncUpload", "getActiveCount:" + UploadExecutor.getInstance().getFixedPool().getActiveCount());
            new Md5UploadService().startUpload(uploadParamBean);
        }
    }

    /**
     * Converts each file to its path and defers to upload, so an empty file list fails with
     * 69900001.
     */
    public void uploadFileList(List<File> files, ResultCallback<List<FileBean>> callback) {
        List<String> list = new ArrayList<>();
        for (File file : files) {
            list.add(file.getPath());
        }
        upload(list, callback);
    }
}
