/*
 * Uploads local files to object storage in batches of two, after asking the server which files it
 * needs. A public entry point stores the caller's type and callback. computeMd5s then hashes every
 * path on a background thread and posts a message to mainHandler, which sends the hashes to a
 * verify endpoint chosen by AppFlavor.getAppType(). The server's list is either returned at once
 * (containAbout) or passed to filterBeans, and each bean with an action URL is posted as a
 * multipart form and then activated. Every finished file updates the shared counters and calls
 * checkProgress, which either starts the next batch or reports one result code through
 * UploadCallback.
 */
package app.upload;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean.ListBean;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.utils.Logger;

import app.startup.AppFlavor;
import app.api.resources.ResourcesApi;
import app.network.request.RetrofitApi;
import app.net.http.HttpClientConfig;
import app.util2.CollectionUtils;
import app.api.resource.FileApi;
import app.network.api.fileresource.FileResourceApi;
import app.resource.file.ResourceFileApi;
import app.network.callback.ResultCallback;
import app.util2.hash.Md5Calculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ObsUploader {

    /****
     * 上传全部成功
     */
    public static final int RESULT_SUCCESS = 1000;
    /****
     * 上传部分失败
     */
    public static final int RESULT_PARTIAL = 1001;
    /***
     * 没有文件，无需上传
     */
    public static final int RESULT_EMPTY = 1003;
    /***
     * 全部文件上传失败
     */
    public static final int RESULT_FAILED = 1004;

    /****
     * 文件后缀
     */
    public static final String DEFAULT_SUFFIX = "jpg";
    /**
     * Message code that computeMd5s posts when a path cannot be opened; mainHandler answers it
     * with RESULT_FAILED and sends no verify request.
     */
    private static final int MSG_FILE_ERROR = 2;
    /**
     * Default containAbout value used by the short entry points, so they do a full upload rather
     * than a verify-only run.
     */
    public static final boolean DEFAULT_FLAG = false;
    // 当前的types
    private int requestType;
    // 当前批次已完成条数
    private int completedCount;
    // 剩余条数
    private int pendingCount;
    // 总条数
    private int totalCount;
    // 上传成功（含无需上传）的条数
    private int failedCount;
    // 返回的上传列表
    private List<OBSUpLoadBean> uploadedBeans;
    // 请求目标上传文件
    private List<OBSUpLoadBean> pendingBeans;
    // 回调监听
    private UploadCallback callback;
    // md5列表
    private List<FileMd5Bean> md5Beans;

    // 获得md5信息后，回调去上传
    @SuppressLint("HandlerLeak") private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper. MSG_FILE_ERROR ends the run, and any other code is handled as
        // "hashes ready", with arg1 carrying the containAbout flag set in computeMd5s.
        @Override public void handleMessage(Message msg) {
            if (msg.what == MSG_FILE_ERROR) {
                callback.onUploadResult(RESULT_FAILED, requestType, failedCount, null);
                return;
            }
            // arg1 is 1 only when computeMd5s was told containAbout, so 0 means filter and upload.
            final boolean containAbout = msg.arg1 == 1;

            // Shared by every flavor branch below: a missing or empty server list is reported as
            // RESULT_FAILED; otherwise the list is kept in uploadedBeans so checkProgress can
            // report it later.
            ResultCallback<ReturnList<OBSUpLoadBean>> requestCallback = new ResultCallback<ReturnList<OBSUpLoadBean>>() {
                @Override
                public void onError(String code, String msg, Object data) {
                    callback.onUploadResult(RESULT_FAILED, requestType, failedCount, null);
                }
                @Override public void onSuccess(ResultBean<ReturnList<OBSUpLoadBean>> resultBean) {
                    ReturnList<OBSUpLoadBean> returnList = resultBean.getData();
                    if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                        callback.onUploadResult(RESULT_FAILED, requestType, failedCount, null);
                        return;
                    }
                    uploadedBeans = returnList.getList();
                    // Verify-only mode: reports success with the number of hashed files as the
                    // count and the server list as returned, and uploads nothing.
                    if (containAbout) {
                        callback.onUploadResult(RESULT_SUCCESS, requestType, md5Beans.size(), convertToListBeans(returnList.getList()));
                    } else {
                        filterBeans(returnList.getList());
                    }
                }
            };
            // Picks the verify API by app type: types 1 and 5 share one API, and 2, 3 and 4 each
            // have their own. Any other value sends no request, so the callback is not invoked for
            // that run.
            switch (AppFlavor.getAppType()) {
                case 1:
                case 5:
                    FileResourceApi.verifyObjectMd5ByPath("/", md5Beans, requestCallback);
                    break;
                case 3:
                    FileApi.verifyObjectMd5ByPath("/", md5Beans, requestCallback);
                    break;
                case 2:
                    ResourcesApi.verifyObjectMd5ByPath("/", md5Beans, requestCallback);
                    break;
                case 4:
                    ResourceFileApi.verifyObjectMd5("/", md5Beans, requestCallback);
                    break;
            }
        }
    };

    /**
     * Built again for every upload in postMultipart. Turning off connection retry means a dropped
     * connection reaches onFailure once and is counted as one finished file.
     */
    private final OkHttpClient.Builder httpClientBuilder = HttpClientConfig.createBuilder(120L)
            .retryOnConnectionFailure(false);

    /**
     * RxJava2 call adapter, registered through addCallAdapterFactory in postMultipart.
     */
    private final RxJava2CallAdapterFactory converterFactory = RxJava2CallAdapterFactory.create();

    /**
     * Gson converter, registered through addConverterFactory in postMultipart.
     */
    private final retrofit2.converter.gson.GsonConverterFactory callAdapterFactory = retrofit2.converter.gson.GsonConverterFactory.create();

    private ObsUploader() {
    }

    /**
     * Builds a fresh Retrofit whose base URL is the bean's action URL and posts to the relative
     * path "", so the form goes straight to that URL. Results arrive through the given callback.
     */
    private void postMultipart(Map<String, RequestBody> map, MultipartBody.Part file, String url, retrofit2.Callback<ResponseBody> callback) {
        new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClientBuilder.build())
                .addCallAdapterFactory(converterFactory)
                .addConverterFactory(callAdapterFactory)
                .build()
                .create(RetrofitApi.class)
                .uploadFile("", map, file)
                .enqueue(callback);
    }


    /*****
     * 过滤掉无需上传的任务
     * @param returnList 服务器返回需要上传文件信息列表
     */
    private void filterBeans(List<OBSUpLoadBean> returnList) {
        // totalCount is fixed for the run and is later compared with failedCount to choose between
        // SUCCESS and PARTIAL.
        totalCount = returnList.size();
        pendingCount = returnList.size();
        if (pendingCount <= 0) {
            callback.onUploadResult(RESULT_EMPTY, requestType, failedCount, convertToListBeans(returnList));
            return;
        }
        pendingBeans = new ArrayList<>();
        for (OBSUpLoadBean lBean : returnList) {
            // A bean with an empty action needs no upload. It is counted in failedCount and
            // removed from pendingCount straight away, without a network call.
            if (!TextUtils.isEmpty(lBean.getAction())) {
                pendingBeans.add(lBean);
            } else {
                failedCount++;
                // Reaches zero only when every bean so far lacked an action. checkProgress then
                // sees an empty pendingBeans and pendingCount 0 and reports the outcome. For
                // example, 2 beans with no action give failedCount 2 equal to totalCount 2, so
                // SUCCESS.
                if (--pendingCount <= 0) {
                    // 当没有任务时，检测状态
                    checkProgress();
                    return;
                }
            }
        }
        if (CollectionUtils.isEmpty(pendingBeans)) {
            pendingCount = 0;
            failedCount = returnList.size();
            checkProgress();
        } else {
            // At least one bean has an action URL, so the first batch of up to two starts.
            uploadCurrentBatch();
        }
    }

    public static ObsUploader create() {
        return new ObsUploader();
    }


    /***
     * 检测文件上传结果情况，全部成功、部分成功、全部失败
     */
    private void checkProgress() {
        // completedCount counts the files finished in the current batch. It equals the list size
        // only when the last batch, of at most two, is done. For example, with 5 pending beans:
        // batch 0–1 finishes, the list drops to 3 and item 2 is sent with item 3; then the list
        // drops to 1, and once that file finishes, 1 == 1 ends the run.
        if (completedCount == pendingBeans.size()) {
            // 全部上传成功
            if (pendingCount <= 0 && failedCount == totalCount) {
                callback.onUploadResult(RESULT_SUCCESS, requestType, failedCount, convertToListBeans(uploadedBeans));
                // 部分上传失败
            } else if (pendingCount <= 0 && failedCount < totalCount) {
                callback.onUploadResult(RESULT_PARTIAL, requestType, failedCount, convertToListBeans(uploadedBeans));
                // 没有待上传任务且剩余任务数等于总数时，视为成功
            } else if (pendingBeans.size() == 0 && pendingCount == totalCount) {
                callback.onUploadResult(RESULT_SUCCESS, requestType, failedCount, convertToListBeans(uploadedBeans));
            } else {
                callback.onUploadResult(RESULT_FAILED, requestType, failedCount, convertToListBeans(uploadedBeans));
            }
        } else if (completedCount >= 2 && pendingBeans.size() > 2) {
            pendingBeans = pendingBeans.subList(2, pendingBeans.size());
            uploadCurrentBatch();
        }
    }

    /**
     * Copies each server bean into a resources ListBean, field by field, for the callback. Output
     * order matches input order.
     */
    private List<ListBean> convertToListBeans(List<OBSUpLoadBean> returnList) {
        List<ListBean> beans = new ArrayList<>();
        for (OBSUpLoadBean bean : returnList) {
            ListBean listBean = new ListBean();
            listBean.setAccessKey(bean.getAccessKey());
            listBean.setAction(bean.getAction());
            listBean.setContentType(bean.getContentType());
            listBean.setFileId(bean.getFileId());
            listBean.setObjectUrl(bean.getObjectUrl());
            listBean.setObjectKey(bean.getObjectKey());
            listBean.setObjectMd5(bean.getObjectMd5());
            listBean.setObjectName(bean.getObjectName());
            listBean.setObjectSuffix(bean.getObjectSuffix());
            listBean.setSignature(bean.getSignature());
            listBean.setPolicy(bean.getPolicy());
            listBean.setXobsAcl(bean.getXobsAcl());
            listBean.setLocalFilePath(bean.getLocalFilePath());
            listBean.setExpiration(bean.getExpiration());
            listBean.setOriginPolicy(bean.getOriginPolicy());

            beans.add(listBean);
        }
        return beans;
    }


    /**
     * Maps an md5 from the server back to the local path hashed in computeMd5s. The first match
     * wins, so identical files share one path. An empty string means no match, which uploadFile
     * treats as a finished file that is not counted.
     */
    private String findLocalPath(String md5) {
        if (CollectionUtils.isEmpty(md5Beans)) {
            return "";
        }
        for (FileMd5Bean bean : md5Beans) {
            if (md5.equals(bean.getObjectMd5())) {
                return bean.getImgPath();
            }
        }
        return "";
    }

    /***
     * 1、为所有文件的path计算出md5值
     * @param pathList 所有文件上传的path地址
     */
    private void computeMd5s(List<String> pathList, boolean containAbout) {
        // Hashing runs off the main thread. The results, md5Beans and the reset failedCount, reach
        // the handler only through the message posted at the end.
        new Thread(() -> {
            failedCount = 0;
            md5Beans = new ArrayList<>();
            for (String path : pathList) {
                try {
                    FileInputStream fis = new FileInputStream(new File(path));
                    String md5 = Md5Calculator.getMd5(fis);
                    String objectName = new File(path).getName();
                    // The suffix is the text after the last dot in the whole path, for example
                    // "/sdcard/a.b.jpg" gives "jpg". DEFAULT_SUFFIX stays only when split returns
                    // an empty array.
                    String[] split = path.split("\\.");
                    String objectSuffix = DEFAULT_SUFFIX;
                    if (split.length > 0) {
                        objectSuffix = split[split.length - 1];
                    }
                    FileMd5Bean fileMd5Bean = new FileMd5Bean();
                    fileMd5Bean.setObjectMd5(md5);
                    fileMd5Bean.setObjectName(objectName);
                    fileMd5Bean.setObjectSuffix(objectSuffix);
                    fileMd5Bean.setImgPath(path);
                    md5Beans.add(fileMd5Bean);
                } catch (FileNotFoundException e) {
                    // Any queued error message is removed first, so at most one stays queued. The
                    // run ends here, so message 1 is not sent.
                    mainHandler.removeMessages(MSG_FILE_ERROR);
                    mainHandler.sendEmptyMessage(MSG_FILE_ERROR);
                    return;
                }
            }
            // Drops a verification message still queued from an earlier run, so the handler starts
            // at most one verify request for these hashes.
            mainHandler.removeMessages(1);

            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = containAbout ? 1 : 0;
            mainHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Tells the server that an uploaded object is in place, sending its file id with its md5 as
     * the only tag. Success counts the file in failedCount; an error only marks it finished.
     * Either way checkProgress runs.
     */
    private void activateFile(OBSUpLoadBean bean) {
        List<CallActiveFileBean> callActiveFileBeans = new ArrayList<>();
        List<String> md5List = new ArrayList<>();
        md5List.add(bean.getObjectMd5());
        CallActiveFileBean callActiveFileBean = new CallActiveFileBean();
        callActiveFileBean.setFileId(bean.getFileId());
        callActiveFileBean.setTagList(md5List);
        callActiveFileBeans.add(callActiveFileBean);

        ResultCallback<Object> resultCallback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                pendingCount--;
                completedCount++;
                checkProgress();
            }

            @Override
            public void onSuccess(ResultBean<Object> objectResultBean) {
                failedCount++;
                pendingCount--;
                completedCount++;
                checkProgress();
            }
        };

        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                FileResourceApi.callbackResourceFile(callActiveFileBeans, resultCallback);
                break;
            case 3:
                FileApi.callbackResourceFile(callActiveFileBeans, resultCallback);
                break;
            case 2:
                ResourcesApi.callbackResourceFile(callActiveFileBeans, resultCallback);
                break;
            case 4:
                ResourceFileApi.callbackResourceFile(callActiveFileBeans, resultCallback);
                break;
        }
    }

    /**
     * 3、上传文件
     *
     * @param uploadBean 上传信息
     * @param asset 本地文件路径
     */
    private void uploadFile(OBSUpLoadBean uploadBean, String asset) {
        // No local path matched the bean's md5, so the file is marked finished without being
        // counted, and the batch can still complete.
        if (TextUtils.isEmpty(asset)) {
            pendingCount--;
            completedCount++;
            checkProgress();
            return;
        }
        // Each OBS form field is sent as a text/plain UTF-8 part under the exact name the storage
        // service expects, and the file goes last as part "file".
        final MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        RequestBody objectKey = RequestBody.create(mediaType, uploadBean.getObjectKey());
        bodyMap.put("key", objectKey);
        RequestBody contentType = RequestBody.create(mediaType, uploadBean.getContentType());
        bodyMap.put("content-type", contentType);
        RequestBody xObsAIc = RequestBody.create(mediaType, uploadBean.getXobsAcl());
        bodyMap.put("x-obs-acl", xObsAIc);
        RequestBody policy = RequestBody.create(mediaType, uploadBean.getPolicy());
        bodyMap.put("policy", policy);
        RequestBody signature = RequestBody.create(mediaType, uploadBean.getSignature());
        bodyMap.put("signature", signature);
        RequestBody accessKey = RequestBody.create(mediaType, uploadBean.getAccessKey());
        bodyMap.put("accessKeyId", accessKey);

        File file = new File(asset);
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);
        postMultipart(bodyMap, part, uploadBean.getAction(), new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(@NonNull retrofit2.Call<ResponseBody> httpCall,
                                   @NonNull Response<ResponseBody> httpResponse) {
                // Any 2xx status means the object was stored, so the file is activated next and is
                // marked finished only when activation answers. Other statuses mark it finished at
                // once.
                if (200 <= httpResponse.code() && 300 > httpResponse.code()) {
                    activateFile(uploadBean);
                } else {
                    pendingCount--;
                    completedCount++;
                    checkProgress();
                }
                // The exchange is over, so the call is cancelled.
                httpCall.cancel();
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ResponseBody> httpCall, @NonNull Throwable throwable) {
                pendingCount--;
                completedCount++;
                checkProgress();
                httpCall.cancel();
            }
        });
    }


    /***
     * 开始上传文件, 每次上传2个
     */
    private void uploadCurrentBatch() {
        // Resets the per-batch counter that checkProgress compares with pendingBeans.size().
        // Batches always take the first one or two items because checkProgress trims handled items
        // from the front.
        completedCount = 0;
        int count = Math.min(pendingBeans.size(), 2);
        Logger.e("demo", "-----当前需要上传文件数：" + pendingBeans.size());

        for (int i = 0; i < count; i++) {
            OBSUpLoadBean uploadBean = pendingBeans.get(i);
            // Each upload looks up its own local file by md5, because the server beans do not
            // carry the path that was hashed.
            uploadFile(uploadBean, findLocalPath(pendingBeans.get(i).getObjectMd5()));
        }
    }

    /****
     * 上传单个文件
     * @param file 文件
     * @param type 调用方标识，回调时原样返回
     */
    public void uploadFile(File file, int type, UploadCallback callback) {
        uploadFileWithOption(file, type, DEFAULT_FLAG, callback);
    }

    /***
     * 上传单个文件
     * @param file 文件
     * @param type 调用方标识，回调时原样返回
     * @param containAbout 为true时只校验md5并直接返回结果，不上传
     */
    public void uploadFileWithOption(File file, int type, boolean containAbout, UploadCallback callback) {
        if (null == file) {
            // Rejected before the callback is stored. The reported count is whatever failedCount
            // holds from an earlier run on this instance, which is 0 for a new one.
            callback.onUploadResult(RESULT_EMPTY, type, failedCount, null);
            return;
        }
        List<String> list = new ArrayList<>();
        // A single file becomes a one-item path list, so it follows the same path as multi-file
        // uploads.
        list.add(file.getPath());
        uploadPathsWithOption(list, type, containAbout, callback);
    }

    /****
     * 使用默认type 0 上传单个文件
     * @param file 文件
     */
    public void uploadFileDefault(File file, UploadCallback callback) {
        uploadFile(file, 0, callback);
    }

    /*****
     * 上传多个文件
     * @param fileList file列表
     */
    public void uploadFiles(List<File> fileList, int type, UploadCallback callback) {
        uploadFilesWithOption(fileList, type, DEFAULT_FLAG, callback);
    }

    /*****
     * 上传多个文件
     * @param fileList file列表
     */
    public void uploadFilesWithOption(List<File> fileList, int type, boolean containAbout, UploadCallback callback) {
        // A null or empty list is answered at once with RESULT_EMPTY, and no thread is started.
        if (CollectionUtils.isEmpty(fileList)) {
            callback.onUploadResult(RESULT_EMPTY, type, failedCount, null);
            return;
        }
        List<String> uris = new ArrayList<>();
        for (File mUri : fileList) {
            uris.add(mUri.getPath());
        }
        uploadPathsWithOption(uris, type, containAbout, callback);
    }


    /****
     * 使用默认type 0 上传多个文件
     * @param fileList file列表
     */
    public void uploadFilesDefault(List<File> fileList, UploadCallback callback) {
        uploadFiles(fileList, 0, callback);
    }

    /****
     * 上传多个文件
     * @param imgList 图片对象 ImageAttr列表
     * @param type 记录当前调用单元
     */
    public void uploadImages(List<ImageAttr> imgList, int type, UploadCallback callback) {
        uploadImagesWithOption(imgList, type, DEFAULT_FLAG, callback);
    }

    /****
     * 上传多个文件
     * @param imgList 图片对象 ImageAttr列表
     * @param type 记录当前调用单元
     */
    public void uploadImagesWithOption(List<ImageAttr> imgList, int type, boolean containAbout, UploadCallback callback) {
        if (imgList == null || imgList.size() <= 0) {
            callback.onUploadResult(RESULT_EMPTY, type, failedCount, null);
            return;
        }
        List<String> uris = new ArrayList<>();
        for (ImageAttr mUri : imgList) {
            // ImageAttr.url is used directly as a local file path, so it must name a readable file
            // or the run ends with RESULT_FAILED.
            uris.add(mUri.url);
        }
        uploadPathsWithOption(uris, type, containAbout, callback);
    }

    /****
     * 使用默认type 0 上传多个文件
     * @param imgList 图片对象 ImageAttr列表
     */
    public void uploadImagesDefault(List<ImageAttr> imgList, UploadCallback callback) {
        uploadImages(imgList, 0, callback);
    }

    /****
     * 通过上传路径上传
     * 上传多个文件
     * @param pathList 本地路径列表
     * @param type 记录当前调用单元
     */
    public void uploadPaths(List<String> pathList, int type, UploadCallback callback) {
        uploadPathsWithOption(pathList, type, DEFAULT_FLAG, callback);
    }

    /****
     * 通过上传路径上传
     * 上传多个文件
     * @param pathList 本地路径列表
     * @param type 记录当前调用单元
     */
    public void uploadPathsWithOption(List<String> pathList, int type, boolean containAbout, UploadCallback callback) {
        // Every entry point ends here. Type, callback, counters and lists are instance fields
        // shared by every step, so starting another run on the same instance while one is active
        // mixes their state.
        requestType = type;
        this.callback = callback;
        computeMd5s(pathList, containAbout);
    }

    /****
     * 通过上传路径上传
     * 上传多个文件
     * @param pathList 本地路径列表
     */
    public void uploadPathsDefault(List<String> pathList, UploadCallback callback) {
        uploadPaths(pathList, 0, callback);
    }

    /**
     * Receives the single outcome of a run: one of the RESULT_ codes, the caller's type, the count
     * of activated or no-upload files, and the server's file list when there is one.
     */
    public interface UploadCallback {
        /****
         * 请求返回
         * @param result // 当前上传的状态
         * @param type // 之前传入的type
         * @param fail // 已上传成功（含无需上传）的文件数
         * @param fileList // 当前上传的文件数据
         */
        void onUploadResult(int result, int type, int fail, List<ListBean> fileList);
    }

}
