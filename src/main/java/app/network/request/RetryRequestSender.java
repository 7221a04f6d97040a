/*
 * Sends AES-RSA2 signed requests and recovers from certain failures by sending again. Before each
 * send it asks SessionManager whether to wait for a session, and when that callback succeeds, send
 * runs again. Responses go to a RetrySubscriber, which keeps this sender and the original
 * arguments so it can resend.
 */
package app.network.request;

import app.network.callback.ResultCallback;
import app.network.crypto.RequestBuilder;
import app.session.SessionManager;

import com.soltatro.framework.network.bean.common.ResultBean;

import io.reactivex.annotations.NonNull;

public class RetryRequestSender implements RequestSender {

    @Override
    public <TParam, TResult> void send(@NonNull String method,
                                        @NonNull TParam param,
                                        @NonNull ResultCallback<TResult> callback) {

        if (deferIfSessionNeeded(method, param, callback)) {
            return;
        }

        RequestBuilder builder = new RequestBuilder();
        // The signed body is what gets posted; the plain body is built separately only to give the
        // observer the unencrypted form.
        String jsonBody = builder.buildRsaAesRequest(method, param);
        String rawJson = builder.buildPlainRequest(method, param);

        HttpPoster poster = new HttpPoster();
        // The callback fills both the observer's slot and RetrySubscriber's own slot, and method
        // is also passed as the logTag argument.
        RetrySubscriber subscriber = new RetrySubscriber(this, method, rawJson, callback, method, param, callback);
        poster.postJsonBody(method, jsonBody, subscriber);
    }

    /**
     * 若会话未就绪，交由 SessionManager 处理并在成功后重新发送
     *
     * @return true 表示已延迟处理，调用方应直接返回
     */
    private <TParam, TResult> boolean deferIfSessionNeeded(@NonNull String method,
                                                            @NonNull TParam param,
                                                            @NonNull ResultCallback<TResult> callback) {
        ResultCallback<Object> sessionCallback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                // Re-enters send from the start, including the session check.
                send(method, param, callback);
            }

            @Override
            public void onError(String errorCode, String errorMsg, Object fieldErrors) {
                callback.onError(errorCode, errorMsg, fieldErrors);
            }
        };
        return SessionManager.deferUntilSession(sessionCallback);
    }
}
