/*
 * Application interceptor that passes each request on unchanged and swaps the response body for a
 * ProgressResponseBody. Because of this, the listener hears byte counts as the body is later read,
 * not when the response arrives.
 */
package app.net.download.progress;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/***
 * 自定义Interceptor，为返回的response加上ProgressResponseBody
 */

public class ProgressInterceptor implements Interceptor {

    private ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }

}
