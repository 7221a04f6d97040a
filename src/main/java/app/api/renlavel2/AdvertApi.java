/*
 * Fetches an advert placement by code: getAdvertPlace fills a new parameter map and passes it with
 * the callback to a fresh RetryRequestSender, so calls share no state.
 */
package app.api.renlavel2;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class AdvertApi {

    /**
     * 根据广告位code查询广告位
     */
    public static void getAdvertPlace(String placeCode,
                                      ResultCallback<AdvertPlaceBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The city code is read from SettingsCache on every call, so a city switch applies to the
        // next request.
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        paramsMap.put("appType", "4");
        paramsMap.put("placeCode", placeCode);
        new RetryRequestSender().send("/v1/artisan/marketing/adverts/getAdvertsPlace", paramsMap, callback);
    }

}
