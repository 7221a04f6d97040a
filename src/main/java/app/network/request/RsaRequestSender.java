package app.network.request;

import app.network.callback.ResultCallback;
import app.network.callback.ResultObserver;
import app.network.crypto.PayloadCrypto;
import app.network.crypto.RequestBuilder;

import com.soltatro.framework.network.bean.common.ResultBean;

import h.a.t0.f_2;

public class RsaRequestSender implements RequestSender {

    @Override
    public <TParam, TResult> void send(@f_2 String method,
                                        @f_2 TParam param,
                                        @f_2 ResultCallback<TResult> callback) {
        RequestBuilder builder = new RequestBuilder();
        String jsonBody = builder.buildRsaRequest(method, param);
        String rawJson = builder.buildPlainRequest(method, param);

        HttpPoster poster = new HttpPoster();
        poster.postJsonBody(method, jsonBody, new ResultObserver<TResult>(method, rawJson, callback) {
            @Override
            protected String decrypt(Object rawData) {
                return PayloadCrypto.decryptPayload(rawData);
            }

            @Override
            protected void onBusinessError(ResultBean<Object> resultBean) {
                callback.onFail(resultBean.getCode(), resultBean.getMsg());
            }
        });
    }
}
