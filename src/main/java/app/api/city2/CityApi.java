/*
 * Looks up operating cities for a position: latitude and longitude are sent as lat and lng, and
 * the reply is expected as a list of CityBean.
 */
package app.api.city2;

import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class CityApi {
    /**
     * 查询运营城市
     */
    public static void queryAppOperateCity(Double lat, Double lng, ResultCallback<ReturnList<CityBean>> callback) {
        // The boxed Double arguments go into the map exactly as given, and a HashMap also accepts
        // null values.
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        new RetryRequestSender().send("/v1/admin/base/city/ftBasOperateCityApp/queryAppOperateCity", map, callback);
    }
}
