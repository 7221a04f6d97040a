/*
 * Receives the Retrofit result of one OBS form upload and decides what follows. A 2xx response
 * either queues the file for activation or activates it right away. A transport failure or a
 * non-2xx code is reported to the caller on the main thread and, for async or param-less uploads,
 * the record is handed to ObsUploader.retryUpload. The fields tie the response to the uploader,
 * the caller's params, the server bean and the cached record.
 */
package app.upload.md5;

import androidx.annotation.NonNull;

import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;
import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;
import com.soltatro.library.base.BaseApplication;
import com.ruking.frame.library.utils.Logger;
import com.umeng.analytics.MobclickAgent;

import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传华为云的回调
 */
class ObsUploadCallback implements Callback<ResponseBody> {
    final ObsUploader uploader;
    final UploadParamBean uploadParam;
    final OBSUpLoadBean obsBean;
    final UploadRecord cacheRecord;

    ObsUploadCallback(ObsUploader uploader,
                      UploadParamBean uploadParam,
                      OBSUpLoadBean obsBean,
                      UploadRecord entity) {
      this.uploader = uploader;
        this.uploadParam = uploadParam;
        this.obsBean = obsBean;
        this.cacheRecord = entity;
    }

      @Override
      public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
          // The error is reported before any branching, so every transport failure is counted
          // whether or not a caller is listening.
          MobclickAgent.reportError(BaseApplication.getInstance().getApplicationContext(), throwable);
          if (uploadParam != null && uploader.resolveCallback(uploadParam) != null) {
              // The caller is told on the main thread and the executor's cached pool is shut down;
              // a sync upload with a callback is not retried, because the retry below runs only
              // for async or param-less uploads.
              uploader.uploadManager.mainHandler.post(new ObsFailureTask(this, throwable));
              UploadExecutor.getInstance().shutdownCachedPool();
          }
          if (uploadParam == null || uploadParam.isAsync()) {
              uploader.retryUpload(cacheRecord);
          }
          Logger.e("UploadService-obs", " onFailure in  callOBSUpLoadDataGroup onFailure: " + throwable.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
          // Any status from 200 to 299 counts as success: for example, 204 succeeds while 304
          // takes the error branch.
          if (200 <= response.code() && 300 > response.code()) {
              Logger.e("UploadService-obs", " onSuccess in  callOBSUpLoadDataGroup");

              // Async or param-less uploads are queued for later activation, and the record is
              // handed to persistRecord. Sync uploads are activated at once with the caller's
              // params.
              if (uploadParam == null || uploadParam.isAsync()) {
                  UploadTask record = uploader.toUploadEntity(obsBean);
                  //放入上传任务队列中
                  UploadCache.getInstance().enqueueTask(record);
                  new ResourceActivator().resumePendingActivations();
                  if (UploadCache.getInstance().persistRecord(cacheRecord) > 0) {
                      Logger.e("UploadService-obs", "上传OBS成功，删除数据库成功 in callOBSUpLoadDataGroup");
                  }
              } else {
                  new ResourceActivator().activateUpload(obsBean, uploadParam);
              }
          } else {
              Logger.e("UploadService-obs", " onFailure in callOBSUpLoadDataGroup response :" + response.message());

              MobclickAgent.reportError(BaseApplication.getInstance().getApplicationContext(),
                      "OBSUpLoad error-> code is :" + response.code() + "message is: " + response.message());

              // Mirrors onFailure: the caller gets the status code and message, and the cached
              // pool is shut down.
              if (uploadParam != null && uploader.resolveCallback(uploadParam) != null) {
                  uploader.uploadManager.mainHandler.post(new ObsErrorResponseTask(this, response));
                  UploadExecutor.getInstance().shutdownCachedPool();
              }

              if (uploadParam == null || uploadParam.isAsync()) {
                  uploader.retryUpload(cacheRecord);
              }

          }

          call.cancel();

      }
}
