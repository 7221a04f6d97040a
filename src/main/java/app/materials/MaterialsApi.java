/*
 * Sends the materials check-goods requests for a house: listing checked goods, fetching detail
 * records, looking up the user tied to one check item, and submitting a check with photos and SKU
 * lines. Each method builds a new parameter map and passes it, with a fixed endpoint path and the
 * caller's callback, to a new RetryRequestSender. Nothing is cached or shared between calls, so
 * they can be made in any order.
 */
package app.materials;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.materials.CheckGoodsItemUserBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsListBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.framework.network.bean.materials.po.CheckGoodsSkuBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialsApi {
    /**
     * Sends only houseId and no paging fields, even though the result is a PageResultBean.
     */
    public static void queryDecCheckGoodsDetails(String houseId, ResultCallback<PageResultBean<InventoryMaterialsRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new RetryRequestSender()
                .send("/v1/artisan/materials/queryDecCheckGoodsDetails", params, callback);
    }

    public static void getCheckGoodsItemUser(String id, ResultCallback<CheckGoodsItemUserBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender()
                .send("/v1/artisan/materials/getCheckGoodsItemUser", params, callback);
    }

    /**
     * goodsName is sent even when it is null. Any name filtering is done by the endpoint, not
     * here.
     */
    public static void queryDecCheckGoods(String houseId, String goodsName, ResultCallback<InventoryMaterialsListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("goodsName", goodsName);
        new RetryRequestSender()
                .send("/v1/artisan/materials/queryDecCheckGoods", params, callback);
    }

    /**
     * images and checkGoodSkus go into the map as the caller's list objects. Empty or null lists
     * are not rejected before sending.
     */
    public static void submitDecCheckGoods(String houseId, String checkGoodsId, List<FileBean> images,
                                           List<CheckGoodsSkuBean> checkGoodSkus, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("checkGoodsId", checkGoodsId);
        params.put("images", images);
        params.put("checkGoodSkus", checkGoodSkus);
        new RetryRequestSender()
                .send("/v1/artisan/materials/submitDecCheckGoods", params, callback);
    }
}
