/*
 * Sends requests whose body is AES-encrypted with the cached AES password and decrypts responses
 * the same way. Unlike RetryRequestSender, it adds no signature, no session wait and no retries.
 */
package app.network.request;

import app.network.callback.ResultCallback;
import app.network.callback.ResultObserver;
import app.network.crypto.PayloadCrypto;
import app.network.crypto.RequestBuilder;

import com.soltatro.framework.network.bean.common.ResultBean;

import io.reactivex.annotations.NonNull;

/**
 * 安全模式请求发送器实现
 * <p>使用 AES 加密模式</p>
 *
 */
public class SafeRequestSender implements RequestSender {

    @Override
    public <TParam, TResult> void send(@NonNull String method,
                                        @NonNull TParam param,
                                        @NonNull ResultCallback<TResult> callback) {
        RequestBuilder builder = new RequestBuilder();
        // Falls back to plain JSON when safe-access debugging is on or encryption fails, in which
        // case both strings here are equal.
        String jsonBody = builder.buildAesRequest(method, param);
        String rawJson = builder.buildPlainRequest(method, param);

        HttpPoster poster = new HttpPoster();
        poster.postJsonBody(method, jsonBody, new ResultObserver<TResult>(method, rawJson, callback) {
            @Override
            protected String decrypt(Object rawData) {
                return PayloadCrypto.decryptAesPayload(rawData);
            }

            @Override
            protected void onBusinessError(ResultBean<Object> resultBean) {
                // Every business error code goes to onFail; none triggers a recovery action.
                callback.onFail(resultBean.getCode(), resultBean.getMsg());
            }
        });
    }
}
