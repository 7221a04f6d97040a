/*
 * Handles one pending upload record per run by polling UploadCache; when the queue is empty it
 * calls stopPeriodic, so polling resumes only after startPeriodic is called again.
 */
package app.upload.task;

import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;

import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.upload.md5.Md5UploadService;

/**
 * Description 待上传任务
 */
public class PendingUploadTask implements Runnable {
    @Override
    public void run() {
        UploadRecord record = UploadCache.getInstance().pollRecord();
        if (record == null) {
            UploadExecutor.getInstance().stopPeriodic();
        } else {
            // A record due at exactly the current millisecond is processed; records due later are
            // skipped this run.
            if (record.getNextRetryTime() <= System.currentTimeMillis()) {
                Md5UploadService service = new Md5UploadService();
                service.verifyAndUpload(record, null);
            }
        }
    }
}
