/*
 * Asks the push endpoint for tags for the city code held in SettingsCache, and sends the request
 * through a new RetryRequestSender.
 */
package app.network.api.push;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.push.PushTagBean;

import java.util.HashMap;
import java.util.Map;

public class PushApi {
    /**
    * 获取推送TAG，按当前城市码查询
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/push/getTag
    * @param callback 回调
    */
	public static void getTag(ResultCallback<PushTagBean> callback) {
		Map<String, Object> map = new HashMap<>();
		// The city code is read from the cache at call time, so a change of city takes effect on
		// the next call.
		map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
		
		new RetryRequestSender().send("/v1/store/push/getTag", map, callback);
	}
}
