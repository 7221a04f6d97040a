package app.net.http.interceptor;

import com.soltatro.framework.cache.DebugCache;

import java.io.IOException;

import k.Interceptor;
import k.Request;
import k.Response;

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
        // Without the route tag, the original request passes through unchanged.
        Request request = chain.S();
        if(DebugCache.getInstance().isRouteTag()){
            // The request is rebuilt because requests are immutable; the tag value is read from
            // DebugCache at call time.
            Request.Builder requestBuilder = request.h();
            requestBuilder.h("olympus-ribbon-meta-route-tag", DebugCache.getInstance().getNetRouteTag());
            request = requestBuilder.b();
        }
        return chain.c(request);
    }
}
