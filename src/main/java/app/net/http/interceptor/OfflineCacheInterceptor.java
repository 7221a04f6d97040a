/*
 * Application interceptor that forces requests to be answered from OkHttp's cache when the device
 * reports no internet, accepting entries up to a week stale. When online, requests pass through
 * unchanged.
 */
package app.net.http.interceptor;

import com.soltatro.library.base.BaseApplication;
import com.ruking.frame.library.utils.RKNetworkUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflineCacheInterceptor implements Interceptor {
    /**
     * 60 * 60 * 24 * 7 = 604,800 seconds, or seven days.
     */
    private static final int OFFLINE_MAX_STALE_SECONDS = 60 * 60 * 24 * 7;    // 无网络情况下接口缓存时长

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // 无网络情况下强制使用缓存
        if (!new RKNetworkUtil().isHaveInternet(BaseApplication.getInstance())) {
            // With only-if-cached and no usable cache entry, OkHttp answers with a 504 instead of
            // going to the network.
            request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + OFFLINE_MAX_STALE_SECONDS)
                    .build();
        }

        return chain.proceed(request);
    }
}
