/*
 * Static wrappers for two admin version endpoints. Each method builds a new parameter map and
 * passes it, together with the endpoint path and the caller's callback, to a new
 * RetryRequestSender, so the two calls share no state.
 */
package app.network.api.adminversion;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import java.util.HashMap;
import java.util.Map;

public class AdminVersionApi {
    /**
    * 检查版本更新
    * <p>
    *
    *
    * <p> 调用http://host:port/v1/admin/version/checkUpdateVersion
    *
    * @param callback 回调
    */
	public static void checkUpdateVersion(ResultCallback<UpdateVersionBean> callback) {
		// The map stays empty, but a new map is still passed as the request parameters.
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/admin/version/checkUpdateVersion", map, callback);
	}

    /**
    * 查询协议是否更新
    * <p>
    *
    *
    * <p> 调用http://host:port/v1/admin/version/isUpdateAgreement
    *
    * @param callback 回调
    */
	public static void isUpdateAgreement(ResultCallback<ReturnInt> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/admin/version/isUpdateAgreement", map, callback);
	}
}
