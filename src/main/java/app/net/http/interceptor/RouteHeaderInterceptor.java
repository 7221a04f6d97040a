/*
 * Application interceptor that sets a routing header to the stored tag on every request while the
 * debug route-tag flag is on; otherwise requests pass unchanged.
 */
package app.net.http.interceptor;

import com.soltatro.framework.cache.DebugCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * Http数据请求拦截器
 *
 */
public class RouteHeaderInterceptor implements Interceptor {

    /**
     * 若开启了路由标记,添加路由请求头
     * @param chain  chain
     * @return 响应
     * @throws IOException e
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if(DebugCache.getInstance().isRouteTag()){
            Request.Builder requestBuilder = request.newBuilder();
            // header() replaces any existing value with the same name rather than adding a second
            // one.
            requestBuilder.header("olympus-ribbon-meta-route-tag", DebugCache.getInstance().getNetRouteTag());
            request = requestBuilder.build();
        }
        return chain.proceed(request);
    }
}
