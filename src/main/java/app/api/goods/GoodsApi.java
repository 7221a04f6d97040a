/*
 * Goods and storefront queries. Each method puts its arguments into a new map and sends it through
 * a fresh RetryRequestSender, with the callback typed to the bean the server returns. The two
 * common-info methods share one path and differ only in the extra SKU field.
 */
package app.api.goods;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class GoodsApi {
    public static void getGoodsCommonInfo(String goodsId, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/artisan/goods/getGoodsCommonInfo", params, callback);
    }

    public static void getGoodsCommonInfoBySku(String goodsId, String sku, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // This uses the same endpoint as getGoodsCommonInfo, and the sku is the one extra field,
        // sent under "goodsSkuId".
        params.put("goodsSkuId", sku);
        new RetryRequestSender().send("/v1/artisan/goods/getGoodsCommonInfo", params, callback);
    }

    public static void getGoodsExtend(String goodsId, ResultCallback<GoodsExtendBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/artisan/goods/getGoodsExtend", params, callback);
    }

    public static void searchStorefrontList(int page, double lat, double lon, ResultCallback<PageResultBean<StoreListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        // Page size is fixed at 10, and lat and lon are boxed to Double when put into the map.
        params.put("pageSize", 10);
        params.put("lat", lat);
        params.put("lon", lon);
        new RetryRequestSender().send("/v1/artisan/goods/searchsStorefrontAppList", params, callback);
    }
}
