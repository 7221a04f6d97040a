/*
 * Requests an IM token by sending an empty map to a fixed path through a new RetryRequestSender,
 * with the callback typed for an IMTokenBean.
 */
package app.api.misc;

import com.soltatro.framework.network.bean.user.IMTokenBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class ImApi {

    /**
     * 获取IM token
     */
    public static void getCccUserImToken(ResultCallback<IMTokenBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/im/getCccUserImToken", params, callback);
    }

}
