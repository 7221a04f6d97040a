/*
 * Activates uploaded files with the server and then reports or retries the outcome. activateUpload
 * turns a server upload entry into an UploadTask and sends one activation request carrying the
 * file id and MD5, through the API chosen by the app flavor. ActivateCallback handles the reply.
 * For a synchronous bean it collects the FileBean results in UploadCache, notifies a
 * FileUploadCallback and asks UploadManager to finish; otherwise it persists the task. Failed
 * activations without a synchronous bean are requeued with a time from
 * UploadManager.nextRetryTime, and a periodic job drains the queue at most ten tasks per run.
 */
package app.upload.md5;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;
import com.ruking.frame.library.utils.Logger;

import app.startup.AppFlavor;
import app.network.callback.FileUploadCallback;
import app.network.callback.ResultCallback;
import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.upload.task.CacheUploadTask;
import app.api.resources.ResourcesApi;
import app.api.resource.FileApi;
import app.network.api.fileresource.FileResourceApi;
import app.resource.file.ResourceFileApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResourceActivator {
    final UploadManager manager;
    private final static String TAG = "UploadService-active";

    public ResourceActivator(){
        manager = UploadManager.getInstance();
    }

    private UploadTask toCacheEntity(OBSUpLoadBean bean) {
        UploadTask obsServiceDBEntity = new UploadTask();
        obsServiceDBEntity.setFileId(bean.getFileId());
        obsServiceDBEntity.setObjectMd5(bean.getObjectMd5());
        obsServiceDBEntity.setRetryCount(0);
        obsServiceDBEntity.setNextRetryTime(0L);
        return obsServiceDBEntity;
    }

    private FileBean toFileBean(OBSUpLoadBean bean) {
        FileBean fileBean = new FileBean();
        fileBean.setObjectKey(bean.getObjectKey());
        fileBean.setObjectUrl(bean.getObjectUrl());
        fileBean.setObjectName(bean.getObjectName());
        return fileBean;
    }

    /**
     * The list callback wins when both are set. A null result means the bean carries neither, and
     * callers check for that before posting a failure.
     */
    final ResultCallback resolveCallback(UploadParamBean uploadBean) {
        if (uploadBean.getCallback() != null) return uploadBean.getCallback();
        if (uploadBean.getCallbackMap() != null) return uploadBean.getCallbackMap();
        return null;
    }

    /**
     * Builds a one-element request whose only tag is the task's MD5.
     */
    private List<CallActiveFileBean> buildActiveRequest(UploadTask task) {
        List<CallActiveFileBean> requests = new ArrayList<>();
        List<String> tagList = new ArrayList<>();
        tagList.add(task.getObjectMd5());
        CallActiveFileBean request = new CallActiveFileBean();
        request.setFileId(task.getFileId());
        request.setTagList(tagList);
        requests.add(request);
        return requests;
    }

    private void sendActiveRequest(List<CallActiveFileBean> requests, ResultCallback<Object> callback) {
        // flavors 1 and 5 share the same resource API; unknown flavors send nothing
        switch (AppFlavor.getFlavor()) {
            case 1:
                ResourceFileApi.callbackResourceFile(requests, callback);
                break;
            case 5:
                ResourceFileApi.callbackResourceFile(requests, callback);
                break;
            case 2:
                ResourcesApi.callbackResourceFile(requests, callback);
                break;
            case 3:
                FileApi.callbackResourceFile(requests, callback);
                break;
            case 4:
                FileResourceApi.callbackResourceFile(requests, callback);
                break;
        }
    }

    /**
     * A task without a database id is replaced by the cached task with the same MD5, so the retry
     * counter comes from the stored copy. If no cached task is found, the failure is dropped.
     */
    final void retryFailedActivation(UploadTask task) {
        if (null == task) return;
        if (null == task.getId()) {
            task = UploadCache.getInstance().findTask(task.getObjectMd5());
            if (null == task) return;
        }
        Logger.e(TAG, "失败重试。。entity dbid->" + task.getId());
        // retry up to five times, afterwards reset the retry state
        if (task.getRetryCount() < 5) {
            // Example: a task at count 2 becomes 3 and gets the time for 3. It is then queued and
            // saved, and the periodic job is started so resumePendingActivations picks it up.
            task.setRetryCount(task.getRetryCount() + 1);
            task.setNextRetryTime(UploadManager.nextRetryTime(task.getRetryCount()));
            UploadCache.getInstance().offerTask(task);
            UploadCache.getInstance().saveTask(task);
            UploadExecutor.getInstance().startSecondaryPeriodic(this::resumePendingActivations);
        } else {
            // At count 5 the task is saved with cleared retry state but not queued again, so no
            // further attempt is scheduled from here.
            task.setRetryCount(0);
            task.setNextRetryTime(0L);
            UploadCache.getInstance().saveTask(task);
        }
    }

    public void activate(UploadTask task) {
        activateWithCallback(task, null, null);
    }

    /**
     * fileBean and bean are null for background activations; ActivateCallback uses that to choose
     * between reporting to the caller and persisting or retrying.
     */
    public void activateWithCallback(UploadTask task, FileBean fileBean, UploadParamBean bean) {
        List<CallActiveFileBean> callActiveFileBeans = buildActiveRequest(task);
        ResultCallback<Object> callback = new ActivateCallback(this, bean, task, fileBean);
        sendActiveRequest(callActiveFileBeans, callback);
    }

    public void activateUpload(OBSUpLoadBean bean, UploadParamBean uploadBean) {
        if (uploadBean.isAsync()) {
            // Each call uses a fresh activator. Async uploads pass no FileBean or bean, so their
            // outcome is only persisted or retried; sync uploads pass both so the caller is told.
            new ResourceActivator().activateWithCallback(toCacheEntity(bean), null, null);
        } else {
            new ResourceActivator().activateWithCallback(toCacheEntity(bean), toFileBean(bean), uploadBean);
        }
    }

    /**
     * Stops the periodic job once the queue is empty. Otherwise it starts at most 10
     * CacheUploadTask runs: 23 queued tasks give 10 runs, and 4 give 4.
     */
    public void resumePendingActivations() {
        int count = UploadCache.getInstance().getTaskQueueSize();
        if (count == 0) {
            UploadExecutor.getInstance().stopSecondaryPeriodic();
            return;
        }
        count = Math.min(10, count);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                UploadExecutor.getInstance().executeCached(new CacheUploadTask());
            }
        }
    }

    /**
     * Holds what the reply needs: the bean (null for background work), the task being activated
     * and the FileBean to hand back.
     */
    static class ActivateCallback extends ResultCallback<Object> {
        final ResourceActivator activator;
        final UploadParamBean bean;
        final UploadTask entity;
        final FileBean fileBean;

        ActivateCallback(ResourceActivator owner, UploadParamBean bean, UploadTask entity, FileBean fileBean) {
            this.activator = owner;
            this.bean = bean;
            this.entity = entity;
            this.fileBean = fileBean;
        }

        @Override
        public void onError(String code, String msg, Object data) {
            // Only a bean with a callback gets the error posted to the main thread, and in that
            // case the cached pool is shut down.
            if (bean != null && activator.resolveCallback(bean) != null) {
                activator.manager.mainHandler.post(new ActivateFailureTask(this, code, msg, data));
                UploadExecutor.getInstance().shutdownCachedPool();
            }
            // Background and async activations are retried; a sync bean is not.
            if (bean == null || bean.isAsync()) {
                activator.retryFailedActivation(entity);
            }
            Logger.e(TAG, "callActivate-onFail: " + code + "--" + msg);
        }

        @Override
        public void onSuccess(ResultBean<Object> object) {
            Logger.d(TAG, " onSuccess in  callActivateResources",null);
            // Sync path: the result goes to the caller's cache entry and callbacks; async or
            // background results fall to the else branch.
            if (bean != null && !bean.isAsync()) {
                if (null == fileBean) return;
                List<FileBean> files = new ArrayList<>();
                fileBean.setObjectMd5(entity.getObjectMd5());
                files.add(fileBean);
                // The nested count for the MD5 repeats the same FileBean: a count of 3 puts that
                // one FileBean into files three times, and a missing or 1 count leaves it once.
                Map<String, Integer> map = UploadCache.getInstance().getNestedCounts(bean.getTag());
                if (null != map) {
                    Integer num = map.get(entity.getObjectMd5());
                    if (null != num && num > 1) {
                        for (int i = 0; i < num - 1; i++) {
                            files.add(fileBean);
                        }
                    }
                }
                // Files are stored under the tag and type before the FileUploadCallback hears of
                // them and before notifyCompletion runs.
                UploadCache.getInstance().addFiles(bean.getTag(), bean.getType(), files);
                ResultCallback callback = activator.manager.getCallbackOf(bean);
                if (null != callback && callback instanceof FileUploadCallback) {
                    FileUploadCallback cb = (FileUploadCallback) callback;
                    cb.onFilesUploaded(bean.getType(), files);
                }
                UploadManager.getInstance().notifyCompletion(bean);
            } else {
                // A persistTask result above 0 is only logged and has no other effect.
                long del = UploadCache.getInstance().persistTask(entity);
                if (del > 0) {
                    Logger.d(TAG, "上传激活成功，删除数据库成功 in Activate",null);
                    return;
                }
            }
        }

        /**
         * Runs on the main thread and resolves the callback again there, relying on onError having
         * found it non-null.
         */
        static class ActivateFailureTask implements Runnable {
            final ActivateCallback owner;
            final String code;
            final String message;
            final Object data;

            ActivateFailureTask(ActivateCallback owner, String code, String message, Object data) {
                this.owner = owner;
                this.code = code;
                this.message = message;
                this.data = data;
            }

            @Override
            public void run() {
                ResultCallback cb = owner.activator.resolveCallback(owner.bean);
                cb.onError(code, message, data);
            }
        }
    }
}
