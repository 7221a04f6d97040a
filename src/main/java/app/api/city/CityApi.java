/*
 * Exposes city lookups as static calls that build a parameter map and send it with a new
 * RetryRequestSender, delivering results to the caller's callback. The current-state query reads
 * the operate city from SettingsCache at call time.
 */
package app.api.city;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.network.callback.ResultCallback;

import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

//城市
public class CityApi {

    /**
     * 获取当前城市状态
     */
    public static void getCityState(ResultCallback<CityBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/base/city/getCityState", param, callback);
    }

    /**
     * 获取城市树形列表
     */
    public static void searchTreeCityList(ResultCallback<ReturnList<CityBean>> callback) {
        // An empty map is still sent as the body, so the request carries no parameters.
        HashMap<String, Object> param = new HashMap<>();
        new RetryRequestSender().send("/v1/app/base/city/searchTreeCityList", param, callback);
    }

    /**
     * 查询定位城市
     */
    public static void queryAppOperateCity(Double latitude, Double longitude, ResultCallback<ReturnList<CityBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        // The coordinates go under the short keys lat and lng. Because they are boxed Doubles, a
        // null one is stored as a null map entry.
        param.put("lat", latitude);
        param.put("lng", longitude);
        new RetryRequestSender().send("/v1/app/base/city/ftBasOperateCityApp/queryAppOperateCity", param, callback);
    }
}
