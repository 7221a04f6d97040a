/*
 * Handles the MD5 check result for a single cached record being retried. Every override reads the
 * first element of the record list, so that list must not be empty. On success the file is sent to
 * OBS: tied to the record when there are no params, or, for async params, after its server results
 * are cached and completion is reported. Param-less failures feed retryEntity, whose periodic task
 * retryPending starts one PendingUploadTask per queued record until the queue is empty.
 */
package app.upload.md5;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;

import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.upload.task.PendingUploadTask;

import java.util.ArrayList;
import java.util.List;

public class RetryUploadTask extends AbstractMd5UploadService {

    protected RetryUploadTask(UploadManager manager) {
        super(manager);
    }

    /**
     * Same counting and backoff as ObsUploader.retryUpload, but the periodic task started here
     * runs retryPending.
     */
    private void retryEntity(UploadRecord oldEntity) {
        if (oldEntity == null) {
            return;
        }
        if (oldEntity.getId() == null) {
            oldEntity = UploadCache.getInstance().findRecord(oldEntity.getObjectMd5());
            if (oldEntity == null) {
                return;
            }
        }

        int count = oldEntity.getRetryCount();
        if (count < UploadManager.MAX_RETRY_COUNT) {
            oldEntity.setRetryCount(oldEntity.getRetryCount() + 1);
            oldEntity.setNextRetryTime(UploadManager.nextRetryTime(oldEntity.getRetryCount()));
            UploadCache.getInstance().offerRecord(oldEntity);
            UploadCache.getInstance().saveRecord(oldEntity);
            UploadExecutor.getInstance().startPeriodic(this::retryPending);
        } else {
            oldEntity.setRetryCount(0);
            oldEntity.setNextRetryTime(0L);
            UploadCache.getInstance().saveRecord(oldEntity);
        }
    }

    @Override
    void onUploadFailed(String code, String message, Object data,
                        UploadParamBean param, List<UploadRecord> entityList) {
        UploadRecord oldEntity = entityList.get(0);
        // Only param-less retries are counted; with params the failure goes no further here.
        if (param == null) {
            retryEntity(oldEntity);
        }
    }

    @Override
    List<FileMd5Bean> createMd5Beans(List<UploadRecord> entityList) {
        UploadRecord oldEntity = entityList.get(0);

        // A record with no image path is handed to persistRecord and an empty list is returned, so
        // attachLocalPaths gets no MD5 beans to match.
        if (TextUtils.isEmpty(oldEntity.getImgPath())) {
            UploadCache.getInstance().persistRecord(oldEntity);
            return new ArrayList<>();
        }

        List<FileMd5Bean> fileMd5Beans = new ArrayList<>();
        fileMd5Beans.add(toFileMd5Bean(oldEntity));
        return fileMd5Beans;
    }

    @Override
    void onUploadSuccess(UploadParamBean param, List<OBSUpLoadBean> list,
                         List<UploadRecord> localBeans) {
        UploadRecord record = localBeans.get(0);

        List<OBSUpLoadBean> obsUpLoadBeans =
                attachLocalPaths(list, createMd5Beans(localBeans));
        if (param == null) {
            new ObsUploader().submitUploadsForEntity(obsUpLoadBeans, record);
        } else {
            // For async params the caller is answered from the server beans before the file is
            // sent; a non-async param leads to neither step here.
            if (param.isAsync()) {
                //列表
                List<FileBean> results = new ArrayList<>();
                for (OBSUpLoadBean bean : list) {
                    results.add(new FileBean(bean.getObjectKey(), bean.getObjectUrl()));
                }
                //缓存回调数据
                UploadCache.getInstance().addFiles(param.getTag(), param.getType(), results);
                //完成回调
                UploadManager.getInstance().notifyCompletion(param);
                new ObsUploader().submitUploadsForEntity(list, record);
            }
        }
    }

    /**
     * The queue size is read once, and one PendingUploadTask per queued record goes to the cached
     * executor; an empty queue stops the periodic task so it stops firing.
     */
    public void retryPending() {
        int size = UploadCache.getInstance().getRecordQueueSize();
        if (size == 0) {
            UploadExecutor.getInstance().stopPeriodic();
            return;
        }
        for (int i = 0; i < size; i++) {
            UploadExecutor.getInstance().executeCached(new PendingUploadTask());
        }
    }
}
