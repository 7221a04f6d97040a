/*
 * Requests the current user's IM token with no parameters. It sends an empty map through a new
 * RetryRequestSender and returns an IMTokenBean to the callback.
 */
package app.network.api.user;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.user.IMTokenBean;

import java.util.HashMap;
import java.util.Map;

public class ImApi {
    /**
    * 获取用户IM的Token
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/im/getCccUserImToken
    * @param callback 回调
    */
	public static void getCccUserImToken(ResultCallback<IMTokenBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/im/getCccUserImToken", map, callback);
	}
}
