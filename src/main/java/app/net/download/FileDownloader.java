/*
 * Downloads one remote path into a local file through its own Retrofit instance, whose OkHttp
 * client reports byte progress. The constructor wraps the given listener in a ProgressInterceptor
 * and adds it to a client with 15-second timeouts. download then fetches the body on an IO thread,
 * writes its stream to the file on a computation thread, and delivers the result to the observer
 * on the Android main thread. Progress callbacks fire while the file is being written, because
 * that is when the body is read.
 */
package app.net.download;

import androidx.annotation.NonNull;

import app.network.request.RetrofitApi;
import app.net.download.error.DownloadException;
import app.net.download.progress.ProgressInterceptor;
import app.net.download.progress.ProgressListener;
import app.net.http.HttpClientConfig;
import app.util2.FileUtil;

import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 文件下载
 */
public class FileDownloader {
    /**
     * Applies to connect, read and write alike, because createBuilder uses one value for all three
     * timeouts.
     */
    private static final int TIMEOUT_SECONDS = 15;

    private final Retrofit retrofit;

    public FileDownloader(String baseUrl, ProgressListener progressListener) {
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(progressListener);
        OkHttpClient.Builder builder = HttpClientConfig.createBuilder(TIMEOUT_SECONDS);
        OkHttpClient okHttpClient = builder.addInterceptor(progressInterceptor)
                .retryOnConnectionFailure(true)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void download(@NonNull String path, File file, Observer<Object> observer) {
        // Each call creates a new service proxy. The observer's onNext receives the InputStream
        // after it has been drained into the file, so it signals that the write finished rather
        // than supplying data to read.
        retrofit.create(RetrofitApi.class)
                .downloadFile(path)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(stream -> {
                    try {
                        FileUtil.writeStreamToFile(stream, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The lambda cannot throw IOException, so the failure is rethrown
                        // unchecked; RxJava then routes it to observer.onError as a
                        // DownloadException carrying the original cause.
                        throw new DownloadException(e.getMessage(), e);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
