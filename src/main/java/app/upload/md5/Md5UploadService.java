/*
 * Uploads local files by computing each file's MD5, asking the server which MD5s it still needs,
 * storing results for files it already has and handing the rest to ObsUploader. computeAndUpload,
 * or the deprecated computeMd5Concurrently, turns the paths of an UploadParamBean into FileMd5Bean
 * and UploadRecord objects. In async mode each record goes alone through verifyAndUpload;
 * otherwise the whole batch goes through verifyGroup. Both send the MD5 list through
 * requestVerify, which picks the verify endpoint from the app flavor, and both share the
 * UploadCache and UploadManager singletons for results, completion and callbacks. Records verified
 * without an UploadParamBean fail into retryOrDrop, which requeues them and restarts the periodic
 * scheduleUploadTasks job until the record queue is empty.
 */
package app.upload.md5;

import android.text.TextUtils;
import android.util.Log;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;
import com.ruking.frame.library.utils.Logger;

import app.startup.AppFlavor;
import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.upload.task.FileMd5Task;
import app.upload.task.PendingUploadTask;
import app.network.callback.FileUploadCallback;
import app.network.callback.ResultCallback;
import app.resource.file.ResourceFileApi;
import app.api.resources.ResourcesApi;
import app.api.resource.FileApi;
import app.network.api.fileresource.FileResourceApi;
import app.util2.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class Md5UploadService {
    private static final String TAG = "UploadService-md5";
    /**
     * Singleton captured when the service is created; it supplies the per-request callbacks, the
     * main-thread handler used to deliver failures, and the retry timing helper.
     */
    final UploadManager manager = UploadManager.getInstance();

    /**
     * 过滤掉路径为空的记录，并将其从缓存中删除
     */
    private List<UploadRecord> filterValidEntries(List<UploadRecord> entries) {
        // Records that have a path are returned in input order; a null or empty input yields an
        // empty list, never null.
        List<UploadRecord> toUpload = new ArrayList<>();
        if (CollectionUtils.isEmpty(entries)) return toUpload;
        for (UploadRecord entry : entries) {
            if (TextUtils.isEmpty(entry.getImgPath())) {
                // A record without a path cannot be hashed or uploaded, so it is passed to
                // UploadCache.persistRecord and left out of the result.
                UploadCache.getInstance().persistRecord(entry);
            } else toUpload.add(entry);
        }
        return toUpload;
    }

    /**
     * Copies only the four fields the verify request needs; the record's id and retry state are
     * not carried over.
     */
    private FileMd5Bean toMd5Bean(UploadRecord entry) {
        FileMd5Bean md5Bean = new FileMd5Bean();
        md5Bean.setImgPath(entry.getImgPath());
        md5Bean.setObjectMd5(entry.getObjectMd5());
        md5Bean.setObjectName(entry.getObjectName());
        md5Bean.setObjectSuffix(entry.getObjectSuffix());
        return md5Bean;
    }

    private List<FileMd5Bean> toMd5Beans(List<UploadRecord> entries) {
        List<FileMd5Bean> md5Beans = new ArrayList<>();
        if (CollectionUtils.isEmpty(entries)) return md5Beans;
        for (UploadRecord entry : entries) {
            md5Beans.add(toMd5Bean(entry));
        }
        return md5Beans;
    }

    private FileBean toFileBean(OBSUpLoadBean uploadBean) {
        FileBean fileBean = new FileBean();
        fileBean.setObjectKey(uploadBean.getObjectKey());
        fileBean.setObjectUrl(uploadBean.getObjectUrl());
        fileBean.setObjectName(uploadBean.getObjectName());
        fileBean.setObjectMd5(uploadBean.getObjectMd5());
        return fileBean;
    }

    /**
     * Builds a fresh record from a computed MD5 bean, the reverse of toMd5Bean.
     */
    private UploadRecord toCacheEntity(FileMd5Bean md5Bean) {
        UploadRecord entry = new UploadRecord();
        entry.setImgPath(md5Bean.getImgPath());
        entry.setObjectName(md5Bean.getObjectName());
        entry.setObjectSuffix(md5Bean.getObjectSuffix());
        entry.setObjectMd5(md5Bean.getObjectMd5());
        // New records start with zero retries and no delay, so retryOrDrop counts their attempts
        // from the first failure.
        entry.setRetryCount(0);
        entry.setNextRetryTime(0);
        return entry;
    }

    /**
     * Keeps the order of md5Beans; unlike toMd5Beans it has no empty check, so it needs a non-null
     * list.
     */
    private List<UploadRecord> toCacheEntities(List<FileMd5Bean> md5Beans) {
        List<UploadRecord> entries = new ArrayList<>();
        for (FileMd5Bean md5Bean : md5Beans) {
            entries.add(toCacheEntity(md5Bean));
        }
        return entries;
    }

    /**
     * 返回第一个列表中md5不在第二个列表里的记录
     */
    private List<OBSUpLoadBean> excludeByMd5(List<OBSUpLoadBean> serverResBeans, List<OBSUpLoadBean> needUploadBeans) {
        // Nested scan, so cost grows with the product of both list sizes. Example: server beans
        // with MD5s a, b, c and upload beans with MD5 b give a and c.
        List<OBSUpLoadBean> result = new ArrayList<>();
        for (OBSUpLoadBean serverResBean : serverResBeans) {
            boolean notUploaded = true;
            for (OBSUpLoadBean needUploadBean : needUploadBeans) {
                if (serverResBean.getObjectMd5().equals(needUploadBean.getObjectMd5())) {
                    notUploaded = false;
                    break;
                }
            }
            if (notUploaded) {
                result.add(serverResBean);
            }
        }
        return result;
    }

    /**
     * Counts how often each MD5 occurs among the queried files, which shows when the same file was
     * picked more than once. Example: MD5s a, b, a give {a=2, b=1}.
     */
    private Map<String, Integer> countByMd5(List<FileMd5Bean> needQueryBeans) {
        Map<String, Integer> result = new HashMap<>();
        for (FileMd5Bean needQueryBean : needQueryBeans) {
            Integer count = result.get(needQueryBean.getObjectMd5());
            if (count != null) {
                result.put(needQueryBean.getObjectMd5(), count + 1);
            } else {
                result.put(needQueryBean.getObjectMd5(), 1);
            }
        }
        return result;
    }

    /**
     * Linear search that returns the first bean whose MD5 matches, or null when none does.
     */
    private OBSUpLoadBean findByMd5(List<OBSUpLoadBean> obsUpLoadBeans, String md5) {
        for (OBSUpLoadBean obsUpLoadBean : obsUpLoadBeans) {
            if (obsUpLoadBean.getObjectMd5().equals(md5)) return obsUpLoadBean;
        }
        return null;
    }

    private void retryOrDrop(UploadRecord entry) {
        if (entry == null) return;
        // Records built by toCacheEntity carry no id, so the stored copy is fetched by MD5 and its
        // retry fields are changed instead; if no stored copy exists the failure is dropped.
        if (entry.getId() == null) {
            entry = UploadCache.getInstance().findRecord(entry.getObjectMd5());
            if (entry == null) return;
        }
        // 最多重试5次
        if (entry.getRetryCount() < 5) {
            // Example: a record at 4 retries moves to 5 and is still requeued with the delay
            // computed for attempt 5; a record already at 5 takes the else branch.
            entry.setRetryCount(entry.getRetryCount() + 1);
            // 计算下次重试时间
            entry.setNextRetryTime(UploadManager.nextRetryTime(entry.getRetryCount()));
            // The record is offered back to the cache and its new retry count and time are saved
            // before the periodic job is started; that job runs scheduleUploadTasks, which stops
            // it again once the record queue is empty.
            UploadCache.getInstance().offerRecord(entry);
            UploadCache.getInstance().saveRecord(entry);
            // 重新调度上传任务
            UploadExecutor.getInstance().startPeriodic(this::scheduleUploadTasks);
        } else {
            // 重试次数用完，重置重试状态
            entry.setRetryCount(0);
            // After the fifth retry the counters return to zero and the record is saved without
            // being offered again, so this path does not requeue it.
            entry.setNextRetryTime(0);
            UploadCache.getInstance().saveRecord(entry);
        }
    }

    public void computeAndUpload(UploadParamBean uploadParamBean) {

        // MD5s are computed on an RxJava io thread and the result is observed on the Android main
        // thread. A path for which buildFileMd5 returns null is skipped here instead of failing
        // the emission.
        Observable.<List<FileMd5Bean>>create(emitter -> {
                    List<FileMd5Bean> md5Beans = new ArrayList<>();
                    for (String path : uploadParamBean.getPaths()) {
                        FileMd5Bean md5Bean = UploadManager.getInstance().buildFileMd5(path);
                        if (md5Bean != null) {
                            md5Beans.add(md5Bean);
                        }
                    }
                    emitter.onNext(md5Beans);
                    emitter.onComplete();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FileMd5Bean>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull List<FileMd5Bean> md5Beans) {
                        // Because failed paths are skipped above, equal sizes mean every path was
                        // hashed. A single failure fails the whole request. Example: 3 paths
                        // giving 2 beans leads to onFail with code 00009999.
                        if (md5Beans.size() == uploadParamBean.getPaths().size()) {
                            List<UploadRecord> entries = toCacheEntities(md5Beans);
                            // Only the async branch queues records in UploadCache. The batch
                            // branch does not, so a verifyGroup failure is reported to the
                            // callback but never reaches retryOrDrop.
                            if (uploadParamBean.isAsync()) {
                                // 异步上传直接进队列
                                UploadCache.getInstance().enqueueAllRecords(entries);
                                for (UploadRecord entry : entries) {
                                    // 每个文件单独验证并上传
                                    verifyAndUpload(entry, uploadParamBean);
                                }
                            } else {
                                // 非异步，批量查询，统一上传
                                verifyGroup(entries, uploadParamBean);
                            }
                        } else {
                            // The failure is posted to the manager's main handler; when no
                            // callback is registered for this request nothing is reported.
                            if (manager.getCallbackOf(uploadParamBean) != null) {
                                manager.mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        manager.getCallbackOf(uploadParamBean).onFail("00009999", "MD5转换异常");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // An exception thrown inside the create block arrives here and is reported
                        // with the same code and message as a partial hashing failure.
                        if (manager.getCallbackOf(uploadParamBean) != null) {
                            manager.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    manager.getCallbackOf(uploadParamBean).onFail("00009999", "MD5转换异常");
                                }
                            });
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Public entry point; it only delegates to the single-stream computeAndUpload flow, not the
     * deprecated concurrent one.
     */
    public void startUpload(UploadParamBean uploadParamBean) {
        computeAndUpload(uploadParamBean);
    }

    /**
     * 保留带有action的obs返回记录，并为其添加对应的本地路径
     */
    public List<OBSUpLoadBean> attachLocalPaths(List<OBSUpLoadBean> uploadBeans, List<FileMd5Bean> md5Beans) {
        // Beans with an empty action are dropped; verifyGroup treats those as already on the
        // server. Each kept bean is changed in place to carry the path of a queried file with the
        // same MD5. When several files share an MD5 the last matching path wins; a bean with no
        // match keeps whatever local path it had.
        List<OBSUpLoadBean> result = new ArrayList<>();
        for (OBSUpLoadBean uploadBean : uploadBeans) {
            Logger.e(TAG, " obs back action： " + uploadBean.getAction());
            if (!TextUtils.isEmpty(uploadBean.getAction())) {
                for (FileMd5Bean fileMd5Bean : md5Beans) {
                    if (fileMd5Bean.getObjectMd5().equals(uploadBean.getObjectMd5())) {
                        uploadBean.setLocalFilePath(fileMd5Bean.getImgPath());
                    }
                }
                result.add(uploadBean);
            }
        }
        return result;
    }

    /**
     * Null or empty input gives an empty list; otherwise each bean's key, URL, name and MD5 are
     * copied in order.
     */
    protected List<FileBean> toFileBeans(List<OBSUpLoadBean> serverResBeans) {
        List<FileBean> fileBeans = new ArrayList<>();
        if (CollectionUtils.isEmpty(serverResBeans)) return fileBeans;
        for (OBSUpLoadBean serverResBean : serverResBeans) {
            fileBeans.add(toFileBean(serverResBean));
        }
        return fileBeans;
    }

    /**
     * Verifies one record. A null uploadParamBean means there is no caller: an empty answer or an
     * error sends the record to retryOrDrop, and uploads go through submitUploadsForEntity tied to
     * the record. With a request, results are stored in UploadCache under its tag and type.
     */
    public void verifyAndUpload(UploadRecord entry, UploadParamBean uploadParamBean) {
        // Same empty-path rule as filterValidEntries, and no request is sent for such a record.
        if (TextUtils.isEmpty(entry.getImgPath())) {
            UploadCache.getInstance().persistRecord(entry);
        } else {
            List<FileMd5Bean> md5List = new ArrayList<>();
            FileMd5Bean md5Bean = toMd5Bean(entry);
            md5List.add(md5Bean);
            requestVerify(
                    md5List,
                    new ResultCallback<ReturnList<OBSUpLoadBean>>() {
                        @Override
                        public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> data) {
                            ReturnList<OBSUpLoadBean> returnList = data.getData();
                            Logger.e(TAG, "realVerifyByMd5Group onsuccess");
                            // A null or empty server list is treated as a failure even though the
                            // call itself succeeded.
                            if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                                Logger.e(TAG, "realVerifyByMd5Group onfail data is null");

                                if (uploadParamBean == null) {
                                    retryOrDrop(entry);
                                } else {
                                    if (manager.getCallbackOf(uploadParamBean) != null) {
                                        manager.mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                manager.getCallbackOf(uploadParamBean).onFail("00009999", "VerifyFileMd5返回空数据");
                                            }
                                        });
                                    }
                                }
                                return;
                            }
                            List<OBSUpLoadBean> obsUpLoadBeans = returnList.getList();
                            Log.e(TAG, "startUploadGroup cuccess in VerifyObjectMd5Service");
                            List<OBSUpLoadBean> obsUpLoadBeansAttachedLocalPath = attachLocalPaths(obsUpLoadBeans, md5List);

                            // Three modes follow: no caller (upload tied to the record), async
                            // caller (store first, then upload), and sync caller (store only if
                            // nothing needs uploading, else upload).
                            if (uploadParamBean == null) {
                                ObsUploader executor = new ObsUploader();
                                executor.submitUploadsForEntity(obsUpLoadBeansAttachedLocalPath, entry);
                            } else if (uploadParamBean.isAsync()) {
                                // 异步上传，先保存结果，再进行附件上传
                                List<FileBean> fileBeans = new ArrayList<>();
                                // Every returned bean, including ones still to be uploaded, is
                                // stored as key and URL, and completion is notified before the
                                // upload is submitted, so the caller gets its result ahead of the
                                // transfer.
                                for (OBSUpLoadBean obsUpLoadBean : obsUpLoadBeans) {
                                    fileBeans.add(new FileBean(obsUpLoadBean.getObjectKey(), obsUpLoadBean.getObjectUrl()));
                                }
                                UploadCache.getInstance().addFiles(uploadParamBean.getTag(), uploadParamBean.getType(), fileBeans);
                                UploadManager.getInstance().notifyCompletion(uploadParamBean);

                                ObsUploader executor = new ObsUploader();
                                executor.submitUploadsForEntity(obsUpLoadBeansAttachedLocalPath, entry);
                            } else {
                                // Nothing needs uploading, so the file already exists; only the
                                // first returned bean is stored, since a single MD5 was sent.
                                if (CollectionUtils.isEmpty(obsUpLoadBeansAttachedLocalPath)) {
                                    if (!uploadParamBean.isAsync()) {
                                        OBSUpLoadBean fileDetail = obsUpLoadBeans.get(0);
                                        List<FileBean> fileBeans = new ArrayList<>();
                                        fileBeans.add(toFileBean(fileDetail));
                                        UploadCache.getInstance().addFiles(uploadParamBean.getTag(), uploadParamBean.getType(), fileBeans);
                                        UploadManager.getInstance().notifyCompletion(uploadParamBean);
                                    }
                                } else {
                                    ObsUploader executor = new ObsUploader();
                                    executor.submitUploads(obsUpLoadBeansAttachedLocalPath, uploadParamBean);
                                }
                            }
                        }

                        @Override
                        public void onError(String code, String msg, Object data) {
                            // Errors are forwarded with the server's code, message and data
                            // unchanged.
                            if (uploadParamBean != null) {
                                if (manager.getCallbackOf(uploadParamBean) != null) {
                                    manager.mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            manager.getCallbackOf(uploadParamBean).onError(code, msg, data);
                                        }
                                    });
                                }
                            }
                            Logger.e(TAG, " realVerifyByMd5Group onfail：" + " code" + code + "errorMsg" + msg);

                            // Only requests without a caller are retried; a caller-driven error
                            // ends with the callback above.
                            if (uploadParamBean == null) retryOrDrop(entry);
                        }
                    }
            );
        }
    }

    /**
     * 批量校验md5：
     * 全部已存在时直接保存结果；
     * 部分已存在时保存已存在的结果，其余交给ObsUploader上传；
     * 全部需要上传时交给ObsUploader上传。
     */
    public void verifyGroup(List<UploadRecord> entries, UploadParamBean uploadParamBean) {
        // Path-less records are removed first; if none remain no request is sent and the callback
        // is never called.
        List<FileMd5Bean> md5List = toMd5Beans(filterValidEntries(entries));
        if (CollectionUtils.isEmpty(md5List)) return;
        requestVerify(
                md5List,
                new ResultCallback<ReturnList<OBSUpLoadBean>>() {
                    @Override
                    public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> data) {
                        ReturnList<OBSUpLoadBean> returnList = data.getData();
                        Logger.e(TAG, "realVerifyByMd5Group onsuccess");
                        if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                            Logger.e(TAG, "realVerifyByMd5Group onfail data is null");
                            if (manager.getCallbackOf(uploadParamBean) != null) {
                                manager.mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        manager.getCallbackOf(uploadParamBean).onFail("00009999", "VerifyFileMd5返回空数据");
                                    }
                                });
                            }
                            return;
                        }
                        // 为需要上传的结果添加对应的本地路径
                        List<OBSUpLoadBean> obsUpLoadBeans = returnList.getList();
                        List<OBSUpLoadBean> obsUpLoadBeansAttachedLocalPath = attachLocalPaths(obsUpLoadBeans, md5List);
                        List<FileBean> fileBeans = new ArrayList<>();
                        // Case one: nothing needs uploading. Every returned bean becomes a result,
                        // then for each MD5 queried more than once one more copy of its server
                        // bean is added. Example: files with MD5s a, a, b and server beans a, b
                        // give results a, b, a.
                        if (CollectionUtils.isEmpty(obsUpLoadBeansAttachedLocalPath)) {
                            fileBeans.addAll(toFileBeans(obsUpLoadBeans));
                            Map<String, Integer> countMap = countByMd5(md5List);
                            for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                                Integer value = entry.getValue();
                                if (value != null && value > 1) {
                                    OBSUpLoadBean uploadBean = findByMd5(obsUpLoadBeans, entry.getKey());
                                    if (uploadBean != null) {
                                        fileBeans.add(toFileBean(uploadBean));
                                    }
                                }
                            }

                            // Results are stored under the request's tag and type before
                            // completion is notified.
                            UploadCache.getInstance().addFiles(uploadParamBean.getTag(), uploadParamBean.getType(), fileBeans);
                            UploadManager.getInstance().notifyCompletion(uploadParamBean);
                            Log.e(TAG, "startUploadGroup onSuccess fileBeanList size:" + fileBeans.size() + "，type：" + uploadParamBean.getType());
                        } else if (obsUpLoadBeansAttachedLocalPath.size() != obsUpLoadBeans.size()) {
                            List<OBSUpLoadBean> existingBeans = excludeByMd5(obsUpLoadBeans, obsUpLoadBeansAttachedLocalPath);
                            fileBeans.addAll(toFileBeans(existingBeans));
                            UploadCache.getInstance().addFiles(uploadParamBean.getTag(), uploadParamBean.getType(), fileBeans);
                            UploadCache.getInstance().putNestedCounts(uploadParamBean.getTag(), countByMd5(md5List));

                            ObsUploader executor = new ObsUploader();
                            executor.submitUploads(obsUpLoadBeansAttachedLocalPath, uploadParamBean);
                            Log.e(TAG, "startUploadGroup onSuccess fileBeanList size:" + fileBeans.size() + "fileBeansRight size:" + obsUpLoadBeansAttachedLocalPath.size() + "，type：" + uploadParamBean.getType());
                        } else {
                            // Case three: every returned bean needs uploading, so nothing is
                            // stored yet and fileBeans stays empty.
                            Log.e(TAG, "startUploadGroup onSuccess fileBeansRight size:" + obsUpLoadBeansAttachedLocalPath.size() + "，type：" + uploadParamBean.getType());
                            ObsUploader executor = new ObsUploader();
                            executor.submitUploads(obsUpLoadBeansAttachedLocalPath, uploadParamBean);
                        }

                        // 给外部回调一个中间结果
                        ResultCallback resultCallback = manager.getCallbackOf(uploadParamBean);
                        // The intermediate report of already existing files reaches only
                        // FileUploadCallback implementations and only when at least one exists. It
                        // is called directly rather than through mainHandler, and in case one it
                        // comes after notifyCompletion.
                        if (resultCallback != null && resultCallback instanceof FileUploadCallback) {
                            if (!CollectionUtils.isEmpty(fileBeans))
                                ((FileUploadCallback) resultCallback).onFilesUploaded(uploadParamBean.getType(), fileBeans);
                        }

                    }

                    @Override
                    public void onError(String code, String msg, Object data) {
                        // Batch errors are forwarded to the callback only; unlike verifyAndUpload
                        // there is no retry path here.
                        if (uploadParamBean != null) {
                            if (manager.getCallbackOf(uploadParamBean) != null) {
                                manager.mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        manager.getCallbackOf(uploadParamBean).onError(code, msg, data);
                                    }
                                });
                            }
                        }
                        Logger.e(TAG, "realVerifyByMd5Group onfail： " + msg);
                    }
                }
        );
    }

    /**
     * 按应用类型调用对应的md5校验接口，未知类型不请求
     */
    public void requestVerify(List<FileMd5Bean> md5List, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        // Flavors 1 and 5 use the same endpoint. For any other flavor no request is sent and the
        // callback is never called, so the calling flow simply stops.
        switch (AppFlavor.getFlavor()) {
            case 1: {
                ResourceFileApi.verifyObjectMd5("/", md5List, callback);
                break;
            }
            case 2: {
                ResourcesApi.verifyObjectMd5ByPath("/", md5List, callback);
                break;
            }
            case 3: {
                FileApi.verifyObjectMd5ByPath("/", md5List, callback);
                break;
            }
            case 4: {
                FileResourceApi.verifyObjectMd5ByPath("/", md5List, callback);
                break;
            }
            case 5: {
                ResourceFileApi.verifyObjectMd5("/", md5List, callback);
                break;
            }
        }
    }


    public void scheduleUploadTasks() {
        // Example: a queue of 3 submits 3 PendingUploadTask instances, one for each queued record;
        // an empty queue stops the periodic job that retryOrDrop started.
        int queueSize = UploadCache.getInstance().getRecordQueueSize();
        if (queueSize == 0) {
            UploadExecutor.getInstance().stopPeriodic();
        } else {
            for (int i = 0; i < queueSize; i++) {
                UploadExecutor.getInstance().executeCached(new PendingUploadTask());
            }
        }
    }


    /**
     * 并发计算md5后逐个验证并上传
     * @deprecated
     */
    @Deprecated
    public void computeMd5Concurrently(UploadParamBean uploadParamBean) {
        // Deprecated variant: hashing runs inside a cached-pool task that creates its own
        // two-thread pool for FileMd5Task work.
        UploadExecutor.getInstance().executeCached(
                () -> {
                    // 固定两个线程计算md5
                    ExecutorService executor = Executors.newFixedThreadPool(2);
                    CompletionService<FileMd5Bean> completionService = new ExecutorCompletionService<>(executor);

                    int amount = uploadParamBean.getPaths().size();
                    for (String path : uploadParamBean.getPaths()) {
                        completionService.submit(new FileMd5Task(path));
                    }

                    // Results are taken in completion order, so md5Beans need not follow path
                    // order. A task that throws or is interrupted is only logged and counts as
                    // missing.
                    List<FileMd5Bean> md5Beans = new ArrayList<>();
                    for (int i = 0; i < amount; i++) {
                        try {
                            FileMd5Bean md5Bean = completionService.take().get();
                            if (md5Bean != null) {
                                md5Beans.add(md5Bean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // As in computeAndUpload, one missing MD5 fails the request, here through
                    // Md5ErrorTask on the main handler. Unlike computeAndUpload, both modes verify
                    // record by record, only async mode queues records first, and verifyAndUpload
                    // is called from this worker thread.
                    if (md5Beans.size() == amount) {
                        List<UploadRecord> entries = toCacheEntities(md5Beans);
                        if (uploadParamBean.isAsync()) {
                            // 异步上传直接进队列
                            UploadCache.getInstance().enqueueAllRecords(entries);
                        }
                        for (UploadRecord entry : entries) {
                            verifyAndUpload(entry, uploadParamBean);
                        }
                    } else {
                        if (manager.getCallbackOf(uploadParamBean) != null) {
                            manager.mainHandler.post(new Md5ErrorTask(Md5UploadService.this, uploadParamBean));
                        }
                    }
                }
        );
    }
}
