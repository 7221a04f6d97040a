/*
 * Runs one cached upload step through ResourceActivator, in one of two modes set by the
 * constructor. With a record, it activates that record with the given file and parameters, which
 * are null if a shorter constructor was used. Without a record, it polls UploadCache, and an empty
 * poll stops the secondary scheduler until startSecondaryPeriodic is called again.
 */
package app.upload.task;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;

import app.upload.executor.UploadExecutor;
import app.upload.md5.ResourceActivator;
import app.net.upload.cache.UploadCache;

/**
 * Description 缓存异步上传任务
 */
public class CacheUploadTask implements Runnable {

    private UploadTask cacheRecord = null;

    private UploadParamBean uploadParam = null;
    private FileBean fileBean = null;

    public CacheUploadTask() {
    }

    public CacheUploadTask(UploadTask cacheRecord) {
        this.cacheRecord = cacheRecord;
    }

    public CacheUploadTask(UploadTask cacheRecord, FileBean fileBean, UploadParamBean uploadParam) {
        this.cacheRecord = cacheRecord;
        this.uploadParam = uploadParam;
        this.fileBean = fileBean;
    }

    @Override
    public void run() {
        if (cacheRecord == null) {
            UploadTask record = UploadCache.getInstance().pollTask();
            if (record == null) {
                UploadExecutor.getInstance().stopSecondaryPeriodic();
            } else if (record.getNextRetryTime() < System.currentTimeMillis()) {
                ResourceActivator activator = new ResourceActivator();
                activator.activate(record);
            }
        } else {
            ResourceActivator activator = new ResourceActivator();
            activator.activateWithCallback(cacheRecord, fileBean, uploadParam);
        }
    }
}
