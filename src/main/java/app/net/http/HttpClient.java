/*
 * Process-wide holder of a Retrofit builder for the app's API base URL, backed by an OkHttp client
 * with a disk cache, logging, a debug route header and offline cache rules. getInstance lazily
 * creates the single instance. reset drops it, so the next call rebuilds the client and re-reads
 * the base URL. createService builds a fresh Retrofit from the shared builder on every call, so
 * changes made through getBuilder reach services created later.
 */
package app.net.http;

import androidx.annotation.NonNull;

import app.network.config2.ServerUrls;
import app.net.http.interceptor.CacheInterceptor;
import app.net.http.interceptor.NetLogging;
import app.net.http.interceptor.OfflineCacheInterceptor;
import app.net.http.interceptor.RouteHeaderInterceptor;
import app.util2.FileUtil;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * http请求client
 */
public class HttpClient {

    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile HttpClient instance;

    private final Retrofit.Builder builder;

    /**
     * 构造函数
     */
    private HttpClient() {
        OkHttpClient.Builder okHttpBuilder = createOkHttpClient();
        builder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

    }

    private String getBaseUrl() {
        return  ServerUrls.getApiUrl();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    @NonNull
    private  OkHttpClient.Builder createOkHttpClient(){
        File fileCache = FileUtil.getAppExternalFile("http");    // 定于缓存路径
        // 10 * 1024 * 1024 = 10,485,760 bytes caps the on-disk response cache.
        final Cache cache = new Cache(fileCache, 10 * 1024 * 1024);

        // Application interceptors run in the order they are added, so logging sees the request
        // before the route and offline headers are set. CacheInterceptor is a network interceptor,
        // so its Cache-Control rewrite lands on the response the cache stores.
        OkHttpClient.Builder builder =  HttpClientConfig.createBuilder(60L)
                .addInterceptor(NetLogging.LOGGING_INTERCEPTOR)
                .addInterceptor(new RouteHeaderInterceptor())
                .addInterceptor(new OfflineCacheInterceptor())
                .addNetworkInterceptor(new CacheInterceptor());
        // Unlike the download client, failed connections are not retried here.
        return builder.retryOnConnectionFailure(false)
                .cache(cache);       // 设置缓存
    }

    private Retrofit getRetrofit() {
        return builder.build();
    }

    public static void reset() {
        // Services already created keep their old Retrofit; only later getInstance calls get a new
        // client.
        instance = null;
    }

    /**
     * 构造接口服务
     */
    public <T> T createService(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    public Retrofit.Builder getBuilder() {
        return builder;
    }
}
