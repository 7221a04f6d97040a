/*
 * Sends a support request for one evaluation, keyed by evaluateId, through a new
 * RetryRequestSender, and passes the server's answer to the callback as a ReturnValueBean.
 */
package app.api.evaluate;

import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class EvaluateApi {
    public static void evaluateSupport(String evaluateId, ResultCallback<ReturnValueBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateId", evaluateId);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/evaluateSupport", params, callback);
    }
}
