/*
 * Sends a debug password to the store debug endpoint through a new RetryRequestSender, and the
 * result goes to the given callback.
 */
package app.network.api.debug;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.ReturnString;

import java.util.HashMap;
import java.util.Map;

public class DebugApi {
    /**
    * 验证调试密码
    * <p>
    *

    * @param password 密码
    *
    * <p> 调用http://host:port/v1/store/debug/verifyPassword
    * @param callback 回调
    */
	public static void verifyPassword(String password, ResultCallback<ReturnString> callback) {
		Map<String, Object> map = new HashMap<>();
		// The password is put in the map as given, under the key "password".
		map.put("password", password);
		
		new RetryRequestSender().send("/v1/store/debug/verifyPassword", map, callback);
	}
}
