/*
 * Fetches push tags for the operating city held in the SettingsCache singleton. The city is read
 * at call time and sent as cityCode, and the reply is typed PushTagBean.
 */
package app.api.push3;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.push.PushTagBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class PushApi {
    public static void getTag(ResultCallback<PushTagBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/admin/push/getTag", map, callback);
    }
}
