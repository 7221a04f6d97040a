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

/**
 * Static wrappers for the material-inspection endpoints. Every call builds its own parameter map
 * and RetryRequestSender, so no request state is shared between calls.
 */
public class MaterialsApi {
    public static void queryDecCheckGoodsDetails(String houseId, ResultCallback<PageResultBean<InventoryMaterialsRecordBean>> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("houseId", houseId);
        new RetryRequestSender()
                .send("/v1/artisan/materials/queryDecCheckGoodsDetails", put, callback);
    }

    public static void getCheckGoodsItemUser(String id, ResultCallback<CheckGoodsItemUserBean> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("id", id);
        new RetryRequestSender()
                .send("/v1/artisan/materials/getCheckGoodsItemUser", put, callback);
    }

    /**
     * goodsName is added even when null, since HashMap accepts null values.
     */
    public static void queryDecCheckGoods(String houseId, String goodsName, ResultCallback<InventoryMaterialsListBean> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("houseId", houseId);
        put.put("goodsName", goodsName);
        new RetryRequestSender()
                .send("/v1/artisan/materials/queryDecCheckGoods", put, callback);
    }

    /**
     * images and checkGoodSkus go into the map as references, not copies, and are sent as nested
     * values under their own keys.
     */
    public static void submitDecCheckGoods(String houseId, String checkGoodsId, List<FileBean> images,
                                           List<CheckGoodsSkuBean> checkGoodSkus, ResultCallback<Object> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("houseId", houseId);
        put.put("checkGoodsId", checkGoodsId);
        put.put("images", images);
        put.put("checkGoodSkus", checkGoodSkus);
        new RetryRequestSender()
                .send("/v1/artisan/materials/submitDecCheckGoods", put, callback);
    }
}
