package app.net.download;

import androidx.annotation.NonNull;

import app.network.request.RetrofitApi;
import app.net.download.error.DownloadException;
import app.net.download.progress.ProgressInterceptor;
import app.net.download.progress.ProgressListener;
import app.net.http.HttpClientConfig;
import app.util2.FileUtil;

import h.a.i0;

import java.io.File;
import java.io.IOException;

import k.OkHttpClient;
import k.ResponseBody;

import n.Retrofit;
import n.q.a.h_2;

/**
 * 文件下载
 */
public class FileDownloader {
    /**
     * Downloads get a 15-second timeout, separate from the 60 seconds used by HttpClient.
     */
    private static final int TIMEOUT_SECONDS = 15;

    private final Retrofit retrofit;

    /**
     * Each downloader builds its own client with the progress interceptor, so the listener sees
     * only this downloader's responses.
     */
    public FileDownloader(String baseUrl, ProgressListener progressListener) {
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(progressListener);
        OkHttpClient.Builder builder = HttpClientConfig.createBuilder(TIMEOUT_SECONDS);
        OkHttpClient okHttpClient = builder.a(progressInterceptor)
                .z(true)
                .d();
        retrofit = new Retrofit.Builder()
                .c(baseUrl)
                .i(okHttpClient)
                .a(h_2.d())
                .e();
    }

    public void download(@NonNull String path, File file, i0<Object> observer) {
        retrofit.g(RetrofitApi.class)
                .downloadFile(path)
                .K5(h.a.e1.b.c())
                .o7(h.a.e1.b.c())
                .B3(ResponseBody::a)
                .c4(h.a.e1.b.a())
                .Z1(stream -> {
                    // The write runs inside the chain, so an IOException is rethrown as the
                    // unchecked DownloadException to leave the lambda.
                    try {
                        FileUtil.writeStreamToFile(stream, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new DownloadException(e.getMessage(), e);
                    }
                })
                .c4(h.a.s0.d.a.c())
                .f(observer);
    }
}
