/*
 * Network interceptor that gives a cache lifetime to responses the server sent without
 * Cache-Control, so OkHttp's cache can reuse them. The lifetime comes from the request's "cache"
 * header, or MAX_AGE_SECONDS when that header is missing.
 */
package app.net.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    private static final int MAX_AGE_SECONDS = 5; // seconds


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String cacheQyery = request.header("cache");        // 获取缓存时长

        Response response = chain.proceed(chain.request());

        String cacheControl = response.header("Cache-Control");

        // A Cache-Control header sent by the server is left unchanged.
        if (cacheControl == null) {
            String maxAge;

            // Example: a header of cache: 60 yields "public, max-age=60", and an absent or empty
            // header yields "public, max-age=5". The value is inserted as given, with no check
            // that it is a number.
            if (cacheQyery == null || "".equals(cacheQyery)) {
                maxAge = String.valueOf(MAX_AGE_SECONDS);       // 未传 cache 参数时默认 MAX_AGE_SECONDS 秒
            } else {
                maxAge = cacheQyery;                        // 优先使用 cache 传参缓存时长
            }

            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();

        }

        return response;
    }
}
