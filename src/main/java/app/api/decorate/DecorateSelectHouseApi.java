/*
 * Fetches the house list as a ReturnList of SelectHouseListBean by posting an empty parameter map
 * through a new RetryRequestSender; the reply arrives only through the callback.
 */
package app.api.decorate;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.decorate.SelectHouseListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 房屋相关功能接口
 */
public class DecorateSelectHouseApi {

    /**
     * 查询房屋列表
     * @param callback 回调函数
     */
    public static void selectHouseList(ResultCallback<ReturnList<SelectHouseListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/app/decorate/decorate/selectHouseList", params, callback);
    }

}
