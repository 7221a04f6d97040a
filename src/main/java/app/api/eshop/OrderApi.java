/*
 * Groups order, delivery and merged-payment requests as static methods. Each maps its arguments
 * onto the keys its path expects and sends them through a new RetryRequestSender, and the typed
 * callback receives the answer. The two receive-list queries share one shape and differ only in
 * path, while batchReceive posts a list of strings back.
 */
package app.api.eshop;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.eshop.BatchReceiveBean;
import com.soltatro.framework.network.bean.eshop.HouseFilterBean;
import com.soltatro.framework.network.bean.eshop.OrderListBean;
import com.soltatro.framework.network.bean.house.WaterDiagramListBean;

import app.network.callback.ResultCallback;

import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订单
public class OrderApi {

    /**
     * 查询收货物品清单（材料类）
     * 传 orderId
     */
    public static void queryMaterialsBatchReceiveList(String orderId, ResultCallback<BatchReceiveBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/eshop/order/delivery/queryMaterialsBatchReceiveList", param, callback);
    }

    /**
     * 查询收货物品清单（人工类）
     * 传 orderId
     */
    public static void queryArtificialBatchReceiveList(String orderId, ResultCallback<BatchReceiveBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/eshop/order/delivery/queryArtificialBatchReceiveList", param, callback);
    }

    /**
     * 批量收货
     */
    public static void batchReceive(List<String> list, ResultCallback<Object> callback) {
        Map<String, Object> param = new HashMap<>();
        // The list is put into the map as given, under the key list, and an empty list is still
        // sent.
        param.put("list", list);
        new RetryRequestSender().send("/v1/app/eshop/order/delivery/batchReceive", param, callback);
    }

    /**
     * 分页查询订单列表
     */
    public static void searchOrderInfoList(String houseId, String addressId, int orderSearchStatus, String searchKey,
                                           int pageNum, ResultCallback<PageResultBean<OrderListBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        // Page size is fixed at 10; only pageNum, the two ids, the status and the search key come
        // from the caller.
        param.put("pageSize", 10);
        // HashMap accepts null values, so a null houseId, addressId or searchKey is kept as an
        // entry rather than dropped at this point.
        param.put("houseId", houseId);
        param.put("addressId", addressId);
        param.put("orderSearchStatus", orderSearchStatus);
        param.put("searchKey", searchKey);
        new RetryRequestSender().send("/v1/app/eshop/order/searchOrderInfoList", param, callback);
    }

    /**
     * 水电图列表
     */
    public static void searchWaterDiagramList(String houseId, ResultCallback<PageResultBean<WaterDiagramListBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("houseId", houseId);
        // Only houseId is sent, and the path sits under the decorate accept module rather than
        // eshop.
        new RetryRequestSender().send("/v1/app/decorate/accept/searchWaterDiagramList", param, callback);
    }

    /**
     *  商品列表订单获取筛选条件
     */
    public static void getFilterOption(ResultCallback<HouseFilterBean> callback) {
        Map<String, Object> param = new HashMap<>();
        // Sends an empty map, so the filter options do not depend on any argument.
        new RetryRequestSender().send("/v1/app/eshop/order/getFilterOption", param, callback);
    }

    /**
     *  合并支付
     */
    public static void mergePay(List<String> orderNoList, ResultCallback<ReturnString> callback) {
        Map<String, Object> param = new HashMap<>();
        // The caller's orderNoList is sent under the key payOrderNoList and the answer is typed
        // ReturnString. The path is under pay/general, the same prefix PayApi's payment calls use.
        param.put("payOrderNoList", orderNoList);
        new RetryRequestSender().send("/v1/app/pay/general/mergePay", param, callback);
    }
}
