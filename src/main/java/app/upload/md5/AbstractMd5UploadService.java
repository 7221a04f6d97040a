/*
 * Computes an MD5 description of each file to upload, sends these descriptions to a
 * flavor-specific server call, and hands the reply to subclass hooks. submit runs
 * verifyAndUploadImages on the cached executor. That method builds a FileMd5Bean per path through
 * UploadManager and turns the beans into UploadRecord entries with cleared retry state. Depending
 * on the bean's async flag, it either queues the records in UploadCache and sends one request per
 * record, or sends a single request for the whole batch. Subclasses choose which beans are sent
 * (createMd5Beans) and react to replies (onUploadSuccess, onUploadFailed), using the protected
 * converters as shared helpers.
 */
package app.upload.md5;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;
import com.ruking.frame.library.utils.Logger;

import app.network.callback.ResultCallback;
import app.net.upload.cache.UploadCache;
import app.startup.AppFlavor;
import app.upload.executor.UploadExecutor;
import app.util2.CollectionUtils;
import app.api.resources.ResourcesApi;
import app.api.resource.FileApi;
import app.network.api.fileresource.FileResourceApi;
import app.resource.file.ResourceFileApi;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMd5UploadService {

    private final static String TAG = "AbsVerifyImageMd5Service";
    /**
     * Supplies the callback lookup and main handler when the MD5 step fails, and is read by
     * Md5FailureNotifier to reach the caller's callback.
     */
    protected final UploadManager manager;

    protected AbstractMd5UploadService(UploadManager manager) {
        this.manager = manager;
    }

    /**
     * New records start with retry count 0 and next retry time 0, so each file begins with no
     * retry history.
     */
    private UploadRecord toCacheEntity(FileMd5Bean fileMd5Bean) {
        UploadRecord task = new UploadRecord();
        task.setImgPath(fileMd5Bean.getImgPath());
        task.setObjectName(fileMd5Bean.getObjectName());
        task.setObjectSuffix(fileMd5Bean.getObjectSuffix());
        task.setObjectMd5(fileMd5Bean.getObjectMd5());
        task.setRetryCount(0);
        task.setNextRetryTime(0L);
        return task;
    }

    private List<UploadRecord> toCacheEntities(List<FileMd5Bean> list) {
        List<UploadRecord> tasks = new ArrayList<>();
        for (FileMd5Bean fileMd5Bean : list) {
            tasks.add(toCacheEntity(fileMd5Bean));
        }
        return tasks;
    }

    /**
     * Sends one record on its own. source holds just that record, so the success or failure hook
     * sees only the file this request covered. If createMd5Beans yields an empty list, no request
     * is sent and no hook runs.
     */
    private void verifyAndUpload(UploadRecord cacheTask, UploadParamBean uploadBean) {
        List<UploadRecord> source = new ArrayList<>();
        source.add(cacheTask);
        List<FileMd5Bean> fileMd5Beans = createMd5Beans(source);
        if (CollectionUtils.isEmpty(fileMd5Beans)) return;
        requestObsUpload(fileMd5Beans, new ResultCallback<ReturnList<OBSUpLoadBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                onUploadFailed(code, msg, data, uploadBean, source);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> result) {
                // A reply counts as success only when it has data with a non-empty list. A null
                // result, null data or an empty list all go to onUploadFailed with code 00009999.
                if (null != result) {
                    if (null != result.getData() && !CollectionUtils.isEmpty(result.getData().getList())) {
                        onUploadSuccess(uploadBean, result.getData().getList(), source);
                        return;
                    }
                }
                onUploadFailed("00009999", "无数据", null, uploadBean, source);
            }
        });
    }

    /**
     * Batch form of verifyAndUpload: one request covers all records, and both hooks get the whole
     * list as source.
     */
    private void uploadCacheEntities(List<UploadRecord> source, UploadParamBean uploadBean) {
        List<FileMd5Bean> fileMd5Beans = createMd5Beans(source);
        if (CollectionUtils.isEmpty(fileMd5Beans)) return;
        requestObsUpload(fileMd5Beans, new ResultCallback<ReturnList<OBSUpLoadBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                onUploadFailed(code, msg, data, uploadBean, source);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> result) {
                if (null != result) {
                    if (null != result.getData() && !CollectionUtils.isEmpty(result.getData().getList())) {
                        onUploadSuccess(uploadBean, result.getData().getList(), source);
                        return;
                    }
                }
                onUploadFailed("00009999", "无数据", null, uploadBean, source);
            }
        });
    }

    /**
     * Keeps only server entries with a non-empty action and gives each kept entry the local path
     * of the FileMd5Bean with the same MD5. The inner loop does not stop at the first match. So
     * when two files share an MD5, say paths a then b, the entry ends up with b.
     */
    public List<OBSUpLoadBean> attachLocalPaths(List<OBSUpLoadBean> sourceList, List<FileMd5Bean> fileMd5Beans) {
        List<OBSUpLoadBean> list = new ArrayList<>();
        for (OBSUpLoadBean obsServiceDBEntity : sourceList) {
            Logger.e(TAG,
                    " obs back action： " + obsServiceDBEntity.getAction()
            );
            if (!TextUtils.isEmpty(obsServiceDBEntity.getAction())) {
                for (FileMd5Bean fileMd5Bean : fileMd5Beans) {
                    if (fileMd5Bean.getObjectMd5().equals(obsServiceDBEntity.getObjectMd5())) {
                        obsServiceDBEntity.setLocalFilePath(fileMd5Bean.getImgPath());
                    }
                }
                list.add(obsServiceDBEntity);
            }
        }
        return list;
    }

    /**
     * Records with no local path are handed to UploadCache.persistRecord and left out of the
     * result; the others are returned in their original order. Empty input gives an empty list.
     */
    protected List<UploadRecord> dropEntriesWithoutPath(List<UploadRecord> source) {
        List<UploadRecord> filtered = new ArrayList<>();
        if (CollectionUtils.isEmpty(source)) return filtered;
        for (UploadRecord entity : source) {
            if (TextUtils.isEmpty(entity.getImgPath())) {
                UploadCache.getInstance().persistRecord(entity);
            } else {
                filtered.add(entity);
            }
        }
        return filtered;
    }

    /**
     * Called on a transport error or on a reply without a list; source is the record list that
     * request covered.
     */
    abstract void onUploadFailed(String code, String msg, Object data, UploadParamBean uploadBean, List<UploadRecord> source);

    protected FileMd5Bean toFileMd5Bean(UploadRecord entity) {
        FileMd5Bean bean = new FileMd5Bean();
        bean.setImgPath(entity.getImgPath());
        bean.setObjectMd5(entity.getObjectMd5());
        bean.setObjectName(entity.getObjectName());
        bean.setObjectSuffix(entity.getObjectSuffix());
        return bean;
    }

    protected List<FileMd5Bean> toFileMd5Beans(List<UploadRecord> source) {
        List<FileMd5Bean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(source)) return result;
        for (UploadRecord entity : source) {
            result.add(toFileMd5Bean(entity));
        }
        return result;
    }

    /**
     * Subclass hook that picks which records become request beans; an empty result means the
     * request is skipped.
     */
    abstract List<FileMd5Bean> createMd5Beans(List<UploadRecord> source);

    /**
     * Copies only key, URL and name into the caller-facing FileBean.
     */
    protected FileBean toFileBean(OBSUpLoadBean bean) {
        FileBean fileBean = new FileBean();
        fileBean.setObjectKey(bean.getObjectKey());
        fileBean.setObjectUrl(bean.getObjectUrl());
        fileBean.setObjectName(bean.getObjectName());
        return fileBean;
    }

    protected List<FileBean> toFileBeans(List<OBSUpLoadBean> source) {
        List<FileBean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(source)) return result;
        for (OBSUpLoadBean bean : source) {
            result.add(toFileBean(bean));
        }
        return result;
    }

    /**
     * Called with the server's non-empty list and the record list the request covered.
     */
    abstract void onUploadSuccess(UploadParamBean uploadBean, List<OBSUpLoadBean> result, List<UploadRecord> source);

    /**
     * Every flavor sends the beans with path "/"; flavors 2, 3 and 4 use the by-path variants of
     * their APIs.
     */
    public void requestObsUpload(List<FileMd5Bean> beans, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        // flavors 1 and 5 share the same resource API; unknown flavors send nothing
        switch (AppFlavor.getFlavor()) {
            case 1:
                ResourceFileApi.verifyObjectMd5("/", beans, callback);
                break;
            case 5:
                ResourceFileApi.verifyObjectMd5("/", beans, callback);
                break;
            case 2:
                ResourcesApi.verifyObjectMd5ByPath("/", beans, callback);
                break;
            case 3:
                FileApi.verifyObjectMd5ByPath("/", beans, callback);
                break;
            case 4:
                FileResourceApi.verifyObjectMd5ByPath("/", beans, callback);
                break;
        }
    }

    public void verifyAndUploadImages(UploadParamBean uploadBean) {
        // The MD5 work runs on the cached pool, so submit returns at once and results arrive only
        // through callbacks.
        UploadExecutor.getInstance().executeCached(() -> {
            ArrayList<FileMd5Bean> fileMd5Beans = new ArrayList<>();
            for (String path : uploadBean.getPaths()) {
                FileMd5Bean fileMd5Bean = UploadManager.getInstance().buildFileMd5(path);
                if (null != fileMd5Bean) {
                    fileMd5Beans.add(fileMd5Bean);
                }
            }
            // Every path must yield a bean. With 3 paths and one null result, 2 beans do not match
            // 3 paths, so nothing is sent and the caller gets the MD5 failure instead of a partial
            // upload.
            if (fileMd5Beans.size() == uploadBean.getPaths().size()) {
                List<UploadRecord> tasks = toCacheEntities(fileMd5Beans);
                if (uploadBean.isAsync()) {
                    // Async records are queued in UploadCache before their requests go out, and
                    // each is then sent on its own.
                    UploadCache.getInstance().enqueueAllRecords(tasks);
                    for (UploadRecord task : tasks) {
                        verifyAndUpload(task, uploadBean);
                    }
                } else {
                    uploadCacheEntities(tasks, uploadBean);
                }
            } else {
                // The failure is posted only when a callback exists, because Md5FailureNotifier
                // calls it without checking for null.
                if (null != manager.getCallbackOf(uploadBean)) {
                    manager.mainHandler.post(new Md5FailureNotifier(this, uploadBean));
                }
            }
        });
    }

    /**
     * Public entry point; it only delegates to verifyAndUploadImages.
     */
    public void submit(UploadParamBean bean) {
        verifyAndUploadImages(bean);
    }
}
