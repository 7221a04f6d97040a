/*
 * Fetches the push tag for the operate city held in SettingsCache, sending that city code through
 * a new RetryRequestSender to the getTag path.
 */
package app.api.push;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.push.PushTagBean;

import app.network.callback.ResultCallback;

import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

//推送
public class PushApi {

    /**
     * 获取推送标签
     */
    public static void getPushTag(ResultCallback<PushTagBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/push/getTag", param, callback);
    }
}
