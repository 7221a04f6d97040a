/*
 * Asks the server for push tags for the operating city.
 */
package app.api.push2;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.push.PushTagBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class PushApi {
    public static void getPushTag(ResultCallback<PushTagBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The city code is read from the SettingsCache singleton each time the method runs, so a
        // changed city is picked up on the next call.
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/push/getTag", params, callback);
    }
}
