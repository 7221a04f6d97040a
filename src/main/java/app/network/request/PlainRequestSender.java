/*
 * Sends a request with no encryption. It builds the plain body, posts it with HttpPoster, and lets
 * a ResultObserver subclass turn the response data back into JSON and report business errors.
 */
package app.network.request;

import app.network.callback.ResultCallback;
import app.network.callback.ResultObserver;
import app.network.crypto.PayloadCrypto;
import app.network.crypto.RequestBuilder;

import com.soltatro.framework.network.bean.common.ResultBean;

import io.reactivex.annotations.NonNull;

/**
 * 非安全模式请求发送器实现
 * <p>不进行任何加密，请求和响应均为明文</p>
 *
 */
public class PlainRequestSender implements RequestSender {

    @Override
    public <TParam, TResult> void send(@NonNull String method,
                                        @NonNull TParam param,
                                        @NonNull ResultCallback<TResult> callback) {
        RequestBuilder builder = new RequestBuilder();
        String jsonBody = builder.buildPlainRequest(method, param);

        HttpPoster poster = new HttpPoster();
        // Here the body that is sent and the plaintext given to ResultObserver are the same
        // string.
        poster.postJsonBody(method, jsonBody, new ResultObserver<TResult>(method, jsonBody, callback) {
            @Override
            protected String decrypt(Object rawData) {
                return PayloadCrypto.toJsonString(rawData);
            }

            @Override
            protected void onBusinessError(ResultBean<Object> resultBean) {
                // Business errors go only to onFail with the code and message; the error info is
                // not passed on.
                callback.onFail(resultBean.getCode(), resultBean.getMsg());
            }
        });
    }
}
