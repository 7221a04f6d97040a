/*
 * Two configuration lookups, each sending a new map through a fresh RetryRequestSender:
 * getUsedFunctions scopes its request by the city code cached in SettingsCache, while
 * queryOperateCities sends raw coordinates and needs no cached city.
 */
package app.network.config;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.UserFunctionBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class ConfigApi {

    /**
     * 查询已经访问过的功能
     */
    public static void getUsedFunctions(ResultCallback<ReturnList<UserFunctionBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/base/config/getUsedFunctionInfo", paramsMap, callback);
    }

    /**
     * 根据经纬度查询运营城市
     */
    public static void queryOperateCities(Double lat,
                                          Double lng,
                                          ResultCallback<ReturnList<CityBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // lat and lng are boxed Doubles, so a missing location is stored as null entries instead
        // of failing here with an unboxing error.
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        new RetryRequestSender().send("/v1/artisan/base/city/ftBasOperateCityArtisan/queryArtisanOperateCity", paramsMap, callback);
    }

}
