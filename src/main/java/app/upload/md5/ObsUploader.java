/*
 * Sends local files to OBS as multipart form posts and keeps their retry bookkeeping.
 * submitUploads runs one ObsUploadTask per bean on the cached executor, while
 * submitUploadsForEntity calls upload directly. upload checks that the file exists, builds the
 * signed form fields and the file part, and posts them to the bean's action URL with an
 * ObsUploadCallback. That callback later calls back into retryUpload, resolveCallback and
 * toUploadEntity. Retry state lives on the UploadRecord and in UploadCache, and a periodic task
 * reruns Md5UploadService.
 */
package app.upload.md5;

import android.text.TextUtils;
import android.util.Log;

import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;
import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;
import com.ruking.frame.library.utils.Logger;

import app.network.callback.ResultCallback;
import app.network.request.RetrofitApi;
import app.net.http.HttpClientConfig;
import app.net.http.interceptor.NetLogging;
import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.upload.task.ObsUploadTask;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 上传华为云图片数据
 */
public class ObsUploader {
    private static final String TAG = "UploadService-obs";
    /**
     * Holds the RxJava2 call adapter factory, which sendRequest passes to addCallAdapterFactory,
     * while callAdapter holds the Gson converter factory.
     */
    private final RxJava2CallAdapterFactory retrofit = RxJava2CallAdapterFactory.create();
    private final GsonConverterFactory callAdapter = GsonConverterFactory.create();
    /**
     * OkHttp's own retry on connection failure is off, so a failed connection reaches
     * ObsUploadCallback.onFailure, which applies the counted retries of retryUpload.
     */
    private final OkHttpClient.Builder okHttpBuilder = HttpClientConfig.createBuilder(60L)
            .addInterceptor(NetLogging.LOGGING_INTERCEPTOR)
            .retryOnConnectionFailure(false);
    final UploadManager uploadManager = UploadManager.getInstance();;

    private void sendRequest(Map<String, RequestBody> map, MultipartBody.Part multipart, String uploadUrl,
      Callback<ResponseBody> callback ) {
        // A new Retrofit is built for each request because the base URL is the bean's action;
        // Retrofit rejects a base URL that does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(uploadUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(this.retrofit)
                .addConverterFactory(callAdapter)
                .build();
        retrofit.create(RetrofitApi.class).uploadFile("", map, multipart)
                .enqueue(callback);
    }

    /**
     * Builds a fresh activation task from the uploaded bean, with its retry count and next retry
     * time zeroed.
     */
    final UploadTask toUploadEntity(OBSUpLoadBean obsUpLoadBean) {
        UploadTask task = new UploadTask();
        task.setFileId(obsUpLoadBean.getFileId());
        task.setObjectMd5(obsUpLoadBean.getObjectMd5());
        task.setRetryCount(0);
        task.setNextRetryTime(0L);
        return task;
    }

      private OBSUpLoadBean copyBean(OBSUpLoadBean newBean){
          OBSUpLoadBean oldBean = new OBSUpLoadBean();
          oldBean.setAccessKey(newBean.getAccessKey());
          oldBean.setAction(newBean.getAction());
          oldBean.setContentType(newBean.getContentType());
          oldBean.setFileId(newBean.getFileId());
          oldBean.setObjectUrl(newBean.getObjectUrl());
          oldBean.setObjectKey(newBean.getObjectKey());
          oldBean.setObjectMd5(newBean.getObjectMd5());
          oldBean.setSignature(newBean.getSignature());
          oldBean.setPolicy(newBean.getPolicy());
          oldBean.setXobsAcl(newBean.getXobsAcl());
          oldBean.setLocalFilePath(newBean.getLocalFilePath());
          return oldBean;
      }

    /**
     * Prefers the list callback over the map callback and returns null when neither is set;
     * ObsUploadCallback checks for null before posting.
     */
    final ResultCallback resolveCallback(UploadParamBean param) {
        if (param.getCallback() != null) {
            return param.getCallback();
        }
        if (param.getCallbackMap() != null) {
            return param.getCallbackMap();
        }
        return null;
    }

      /**
       * Text form fields of the OBS post, taken from the server-issued bean; the file itself is
       * added as a separate part in upload.
       */
      private Map<String, RequestBody> buildFormParts(OBSUpLoadBean newBean) {
          MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
          Map<String, RequestBody> map = new HashMap<>();
          map.put("key", RequestBody.create(mediaType, newBean.getObjectKey()));
          map.put("content-type", RequestBody.create(mediaType, newBean.getContentType()));
          map.put("x-obs-acl", RequestBody.create(mediaType, newBean.getXobsAcl()));
          map.put("policy", RequestBody.create(mediaType, newBean.getPolicy()));
          map.put("signature", RequestBody.create(mediaType, newBean.getSignature()));
          map.put("accessKeyId", RequestBody.create(mediaType, newBean.getAccessKey()));
          return map;
      }

    /**
     * A record without a database id is swapped for the stored one with the same MD5, and nothing
     * happens if none is found. Below MAX_RETRY_COUNT the count rises and backoff sets the next
     * time: 0 becomes 1 with now plus 58000 ms, and 4 becomes 5 with now plus 958000 ms. The
     * record is then requeued, saved, and a periodic rerun started. At the limit the counters
     * return to 0 and the record is saved without being requeued.
     */
    final void retryUpload(UploadRecord oldEntity) {
        if (oldEntity == null) {
            return;
        }
        if (oldEntity.getId() == null) {
            oldEntity = UploadCache.getInstance().findRecord(oldEntity.getObjectMd5());
            if (oldEntity == null) {
                return;
            }
        }
        Logger.e(TAG, "失败重试。。entity dbid->" + oldEntity.getId());

        int count = oldEntity.getRetryCount();
        if (count < UploadManager.MAX_RETRY_COUNT) {
            oldEntity.setRetryCount(oldEntity.getRetryCount() + 1);
            oldEntity.setNextRetryTime(UploadManager.nextRetryTime(oldEntity.getRetryCount()));
            UploadCache.getInstance().offerRecord(oldEntity);
            UploadCache.getInstance().saveRecord(oldEntity);
            UploadExecutor.getInstance().startPeriodic(() -> {
                new Md5UploadService().scheduleUploadTasks();
            });
        } else {
            oldEntity.setRetryCount(0);
            oldEntity.setNextRetryTime(0L);
            UploadCache.getInstance().saveRecord(oldEntity);
        }
    }

    /**
     * 上传数据
     */
    public void upload( OBSUpLoadBean newBean,
                        UploadRecord oldEntity, UploadParamBean params) {
        // Without a local path or an existing file there is nothing to send, so the record goes to
        // persistRecord and no callback fires.
        if (TextUtils.isEmpty(newBean.getLocalFilePath())) {
            Log.e(TAG, "localFileUrl is null");
            if (UploadCache.getInstance().persistRecord(oldEntity) > 0){
                Logger.e(TAG,"文件被移除，清除数据库 be localFileUrl is null");
            }
            return;
        }

        File attachment = new File(newBean.getLocalFilePath());
        if (!attachment.exists()) {
            if (UploadCache.getInstance().persistRecord(oldEntity) > 0){
                Logger.e(TAG,"文件被移除，清除数据库 be file is no exists");
            }
            return;
        }
          Logger.e(TAG,"callOBSUpLoadDataGroup: start upload......");
          RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), attachment);
          MultipartBody.Part multipart = MultipartBody.Part.createFormData("file", attachment.getName(), fileBody);
          sendRequest(buildFormParts(newBean),multipart, newBean.getAction(),
            new ObsUploadCallback(this, params, newBean, oldEntity));
    }

    /**
     * 批量提交数据
     */
    public void submitUploads(List<OBSUpLoadBean> list, UploadParamBean param) {
        for (OBSUpLoadBean bean : list) {
            UploadExecutor.getInstance().executeCached(new ObsUploadTask(bean, param));
        }
    }

    public void submitUploadsForEntity(List<OBSUpLoadBean> list, UploadRecord entity) {
        for (OBSUpLoadBean obsUpLoadBean : list) {
            // Each bean is uploaded without the executor and with null params, so
            // ObsUploadCallback treats it as param-less: success queues an activation task and
            // failure goes to retryUpload.
            new ObsUploader().upload(obsUpLoadBean, entity,null);
        }
    }
}
