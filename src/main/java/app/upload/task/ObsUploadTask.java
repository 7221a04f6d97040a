/*
 * Hands one OBSUpLoadBean, with either a cached UploadRecord or an UploadParamBean, to a new
 * ObsUploader on the thread that runs it.
 */
package app.upload.task;

import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;

import app.upload.md5.ObsUploader;

/**
 * Description OBS 异步上传任务
 */

public class ObsUploadTask implements Runnable {

    private OBSUpLoadBean obsBean = null;

    private UploadParamBean uploadParam = null;

    private UploadRecord cacheRecord;

    public ObsUploadTask(OBSUpLoadBean obsBean, UploadRecord cacheRecord) {
        this.obsBean = obsBean;
        this.cacheRecord = cacheRecord;
    }

    /**
     * Leaves cacheRecord null, just as the other constructor leaves uploadParam null, so
     * ObsUploader always receives one of those two as null.
     */
    public ObsUploadTask(OBSUpLoadBean obsBean, UploadParamBean uploadParam) {
        this.obsBean = obsBean;
        this.uploadParam = uploadParam;
    }

    @Override
    public void run() {
        ObsUploader obsUploader = new ObsUploader();
        obsUploader.upload(obsBean, cacheRecord, uploadParam);
    }

}
