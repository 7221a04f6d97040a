/*
 * Two static calls to materials endpoints, each putting a house id under the key "id" into a new
 * map and sending it through a new RetryRequestSender with the caller's callback.
 */
package app.materials.api;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.eshop.DeliveryGoodsBean;
import com.soltatro.framework.network.bean.materials.CheckGoodsItemUserBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 物料 API 接口
 *
 */
public class MaterialsApi {

    /**
     * 查看家居队长详情
     * @param houseId
     * @param resultCallback
     */
    public static void getDecCheckGoodsItemUser(String houseId,ResultCallback<CheckGoodsItemUserBean> resultCallback) {
        Map <String, Object> params = new HashMap <>();
        params.put("id", houseId);
        new RetryRequestSender().send("/v1/app/materials/getDecCheckGoodsItemUser", params, resultCallback);
    }

    /**
     * 退货审核
     * /v1/app/materials/queryCheckGoodsRetreat
     * @param houseId
     * @param resultCallback
     */
    public static void queryCheckGoodsRetreat(String houseId,ResultCallback<PageResultBean<DeliveryGoodsBean>> resultCallback) {
        // The callback expects a PageResultBean, yet no pageNum or pageSize is sent, so this
        // method offers no way to ask for a later page.
        Map <String, Object> params = new HashMap <>();
        params.put("id", houseId);
        new RetryRequestSender().send("/v1/app/materials/queryCheckGoodsRetreat", params, resultCallback);
    }
}
