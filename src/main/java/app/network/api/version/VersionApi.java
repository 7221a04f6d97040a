/*
 * Wrappers for version checking and agreement update queries under /v1/store/version. They have
 * the same shape as the admin version API but use store paths. Each method sends a new empty map
 * through a new RetryRequestSender.
 */
package app.network.api.version;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import java.util.HashMap;
import java.util.Map;

public class VersionApi {
    /**
    * 检查版本更新
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/version/checkUpdateVersion
    * @param callback 回调
    */
	public static void checkUpdateVersion(ResultCallback<UpdateVersionBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/version/checkUpdateVersion", map, callback);
	}

    /**
    * 查询协议是否更新
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/version/isUpdateAgreement
    * @param callback 回调
    */
	public static void isUpdateAgreement(ResultCallback<ReturnInt> callback) {
		// The agreement status comes back wrapped in a ReturnInt rather than as a boolean.
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/version/isUpdateAgreement", map, callback);
	}
}
