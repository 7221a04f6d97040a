/*
 * Requests an IM token by sending an empty parameter map through a new RetryRequestSender, with
 * the reply typed as IMTokenBean.
 */
package app.api.account;

import com.soltatro.framework.network.bean.user.IMTokenBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;

public class ImApi {
    public static void getCccUserImToken(ResultCallback<IMTokenBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/admin/im/getCccUserImToken", map, callback);
    }
}
