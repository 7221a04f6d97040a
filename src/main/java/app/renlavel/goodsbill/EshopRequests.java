/*
 * Builds and dispatches the app's shop, cart, order, refund, store and favourites requests. Each
 * static method either packs its arguments into a new HashMap under the server's key names or
 * passes a request bean through unchanged. It then hands the endpoint path, that body and the
 * caller's callback to a new RetryRequestSender, and the response arrives only through the
 * ResultCallback typed to the expected bean. Nothing is shared between calls except the city code,
 * which several methods read from the SettingsCache singleton at call time. Order placement runs
 * through a prepared order: it is created, adjusted by its prepareOrderNo, then submitted.
 */
package app.renlavel.goodsbill;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.eshop.ActivityGroupBean;
import com.soltatro.framework.network.bean.eshop.CollectOrderPriceBean;
import com.soltatro.framework.network.bean.eshop.CollectOrdersFatherBean;
import com.soltatro.framework.network.bean.eshop.ConfirmRefundBean;
import com.soltatro.framework.network.bean.eshop.ConsultHistoryBean;
import com.soltatro.framework.network.bean.eshop.DeliveryGoodsBean;
import com.soltatro.framework.network.bean.eshop.FreightInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodListBean;
import com.soltatro.framework.network.bean.eshop.GoodsCartBean;
import com.soltatro.framework.network.bean.eshop.GoodsCartTotalMoneyBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GuideDataBean;
import com.soltatro.framework.network.bean.eshop.MergeOrderBean;
import com.soltatro.framework.network.bean.eshop.OperationServiceInfoBean;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.framework.network.bean.eshop.PaidServiceBan;
import com.soltatro.framework.network.bean.eshop.PaySuccessGoodBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.network.bean.eshop.RefundIdBean;
import com.soltatro.framework.network.bean.eshop.RefundRecordBean;
import com.soltatro.framework.network.bean.eshop.SearchChooseGoodsListBean;
import com.soltatro.framework.network.bean.eshop.ShopDiscounts;
import com.soltatro.framework.network.bean.eshop.StoreCategoryListBean;
import com.soltatro.framework.network.bean.eshop.StoreCertificationBean;
import com.soltatro.framework.network.bean.eshop.StoreDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.StoreHomeInfoBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;
import com.soltatro.framework.network.bean.eshop.SubmitOrderListBean;
import com.soltatro.framework.network.bean.eshop.SubmitOrderResultBean;
import com.soltatro.framework.network.bean.eshop.po.BatchGoodsCartBean;
import com.soltatro.framework.network.bean.eshop.po.CollectOrdersReBean;
import com.soltatro.framework.network.bean.eshop.po.GeneratePreliminaryOrderBean;
import com.soltatro.framework.network.bean.eshop.po.QueryGoodsBean;
import com.soltatro.framework.network.bean.eshop.po.RefundAppealBean;
import com.soltatro.framework.network.bean.eshop.po.RefundPageInfoBean;
import com.soltatro.framework.network.bean.eshop.po.SubmitGoodsSkuBean;
import com.soltatro.framework.network.bean.eshop.po.SubmitOrderBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.house.HouseListBean;
import com.soltatro.framework.network.bean.order.SeeGoodsProgressBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;
import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, and every method returns void, so a caller learns the outcome only from its
 * callback. Because HashMap accepts null values, a null argument is stored as a null entry rather
 * than rejected here; how it is serialized is up to the sender.
 */
public class EshopRequests {
    /**
     * The id is sent under the key orderNo. The success payload is typed Object, so callers can
     * only react to success or failure, not read a result.
     */
    public static void deleteOrder(String orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        new RetryRequestSender().send("/v1/app/eshop/order/deleteOrder", params, callback);
    }

    /**
     * Removes a refund record identified by orderRefundId. This shares the key name with
     * getRefundNegotiation and undoRefund.
     */
    public static void delRefund(String refundId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderRefundId", refundId);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/delRefund", params, callback);
    }

    /**
     * This fetches the right-hand category list for a parent code. The parent code is sent as
     * categoryParentCode, together with the operating city.
     */
    public static void searchRightCategoryList(String parentCategoryId, ResultCallback<PageResultBean<GuideDataBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryParentCode", parentCategoryId);
        // The city code is read from SettingsCache on every call, so a city change made before the
        // call is picked up. searchLeftCategoryList sends only this key.
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/eshop/category/searchRightCategoryList", params, callback);
    }

    /**
     * Differs from addGoodsCart by also sending id, the existing cart row to change. The count and
     * the paid-service price ids replace what that row held on the server side.
     */
    public static void editGoodsCart(String goodsSkuId, String id, int shopCount, List<String> goodsPaidServicePriceIds, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSkuId", goodsSkuId);
        params.put("id", id);
        // The int count is autoboxed to Integer in the map, so it can never be null here.
        params.put("shopCount", shopCount);
        params.put("goodsPaidServicePriceIds", goodsPaidServicePriceIds);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/editGoodsCart", params, callback);
    }

    /**
     * The order number goes out under the generic key id, not orderNo.
     */
    public static void queryHeadwayByOrderId(String orderNo, ResultCallback<SeeGoodsProgressBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderNo);
        new RetryRequestSender().send("/v1/app/eshop/order/queryHeadwayByOrderId", params, callback);
    }

    /**
     * Clears invalid cart entries for one address. The argument is sent as addressId, the same key
     * that queryGoodsCartList and getGoodsCartMoney use to scope the cart.
     */
    public static void emptyFailureGoods(String houseId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", houseId);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/emptyFailureGoods", params, callback);
    }

    /**
     * The RefundPageInfoBean itself is the request body. applyRefund and
     * getBatchApplyRefundPageInfo take the same bean type, so one filled bean can drive both the
     * preview and the batch submission.
     */
    public static void batchApplyRefund(RefundPageInfoBean refundPageInfoBean, ResultCallback<RefundIdBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/batchApplyRefund", refundPageInfoBean, callback);
    }

    /**
     * Looks up one activity group by id and returns an ActivityGroupBean. This is the only call
     * here under the activity path.
     */
    public static void queryActivityUserGroup(String id, ResultCallback<ActivityGroupBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/activity/queryActivityUserGroup", params, callback);
    }

    /**
     * Submits the prepared order named by prepareOrderNo, together with per-store remark entries.
     * newSubmitOrder sends the identical body to another path but returns a SubmitOrderResultBean
     * instead of a ReturnString.
     */
    public static void placeOrder(String prepareOrderNo, List<SubmitOrderBean> placeOrderRemarkPoList, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("placeOrderRemarkPoList", placeOrderRemarkPoList);
        params.put("prepareOrderNo", prepareOrderNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/placeOrder", params, callback);
    }

    /**
     * skuId is sent as renlavelMatchResultId. This method differs from getBillingGoodsCommonInfo
     * only in the endpoint path.
     */
    public static void getRenlavelGoodsCommonInfo(String goodsId, String skuId,String virtualGoodsId, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("renlavelMatchResultId", skuId);
        params.put("virtualGoodsId",virtualGoodsId);
        // This goes to the actuary path, while getGoodsCommonInfo uses the goods path. All of
        // these callers share GoodDetailBean as their result type.
        new RetryRequestSender().send("/v1/app/eshop/actuary/getGoodsCommonInfo", params, callback);
    }

    /**
     * Sends a refund appeal bean as the body. The callback receives only an untyped success.
     */
    public static void refundComplain(RefundAppealBean appealBean, ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/refundComplain", appealBean, callback);
    }

    /**
     * Whatever id is passed is sent under orderItemId, so the evaluation forms come back for that
     * order item.
     */
    public static void searchAllFormList(String houseId, ResultCallback<EvaluateArtificialBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", houseId);
        new RetryRequestSender().send("/v1/app/eshop/formEvaluate/searchAllFormList", params, callback);
    }

    /**
     * The single-refund counterpart of batchApplyRefund, posted with the same bean type. It also
     * returns a RefundIdBean, which a caller can use with getRefundPageInfo or
     * getRefundNegotiation.
     */
    public static void applyRefund(RefundPageInfoBean bean, ResultCallback<RefundIdBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/applyRefund", bean, callback);
    }

    /**
     * Returns a ConfirmRefundBean for a batch refund before it is submitted. It is the same result
     * type as getApplyRefundPageInfo and checkHasRefundListByGoods.
     */
    public static void getBatchApplyRefundPageInfo(RefundPageInfoBean bean, ResultCallback<ConfirmRefundBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/getBatchApplyRefundPageInfo", bean, callback);
    }

    /**
     * Same parameters and key mapping as getRenlavelGoodsCommonInfo, sent to the billing path
     * instead.
     */
    public static void getBillingGoodsCommonInfo(String goodsId, String skuId, String virtualGoodsId,ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("renlavelMatchResultId", skuId);
        params.put("virtualGoodsId", virtualGoodsId);
        new RetryRequestSender().send("/v1/app/billing/getGoodsCommonInfo", params, callback);
    }

    /**
     * Four keys are filled in from positional arguments. The first goes to againRefundId, then
     * orderDeliveryId, then orderId and then checkGoodsId, so callers must pass them in that
     * order.
     */
    public static void searchChooseGoodsList(String id, String orderDeliveryId, String houseId, String goodsId, ResultCallback<SearchChooseGoodsListBean<RefundGoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("againRefundId", id);
        params.put("orderDeliveryId", orderDeliveryId);
        params.put("orderId", houseId);
        params.put("checkGoodsId", goodsId);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/searchChooseGoodsList", params, callback);
    }

    /**
     * Loads the negotiation history of one refund as a ConsultHistoryBean.
     */
    public static void getRefundNegotiation(String id, ResultCallback<ConsultHistoryBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderRefundId", id);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/getRefundNegotiation", params, callback);
    }

    /**
     * The freight quote depends on both the goods and the delivery address. The second argument is
     * sent as addressId.
     */
    public static void getFreightMoneyByAddress(String goodsId, String houseId, ResultCallback<FreightInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("addressId", houseId);
        new RetryRequestSender().send("/v1/app/eshop/goods/getFreightMoneyByAddress", params, callback);
    }

    /**
     * Posts the collect-orders bean to price the goods gathered toward free freight. It shares
     * CollectOrdersReBean with makeUpOrderAddGoods and searchGatherFreightGoodsList.
     */
    public static void getGatherFreightGoodsMoney(CollectOrdersReBean reBean, ResultCallback<CollectOrderPriceBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/order/gatherFreight/getGatherFreightGoodsMoney", reBean, callback);
    }

    /**
     * The query bean is sent unchanged. searchStoreGoodsList posts the same bean type to a
     * store-scoped path and also returns a GoodListBean.
     */
    public static void searchGoodsByLastCategory(QueryGoodsBean reBean, ResultCallback<GoodListBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/goods/searchGoodsByLastCategory", reBean, callback);
    }

    /**
     * Lists the cart for one address. Invalid entries for that same address are cleared by
     * emptyFailureGoods.
     */
    public static void queryGoodsCartList(String houseId, ResultCallback<PageResultBean<GoodsCartBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", houseId);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/queryGoodsCartList", params, callback);
    }

    /**
     * Asks the server to total only the listed cart ids for the given address. An empty list still
     * sends the goodsCartIds key, with no ids in it.
     */
    public static void getGoodsCartMoney(String houseId, List<String> goodsIdIds, ResultCallback<GoodsCartTotalMoneyBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", houseId);
        params.put("goodsCartIds", goodsIdIds);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/getGoodsCartMoney", params, callback);
    }

    /**
     * Loads the selectable specifications for a goods id. These feed the SKU choice used later by
     * addGoodsCart or getGoodsCommonInfoBySku.
     */
    public static void getGoodsChooseSpecs(String goodsId, ResultCallback<GoodsInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/eshop/goods/getGoodsChooseSpecs", params, callback);
    }

    /**
     * Sends only goodsId to the shared goods-info path. getGoodsCommonInfoBySku adds goodsSkuId to
     * the same path to target one SKU.
     */
    public static void getGoodsCommonInfo(String goodsId, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/eshop/goods/getGoodsCommonInfo", params, callback);
    }

    /**
     * Uses the same endpoint as getGoodsCommonInfo, with goodsSkuId added. This lets the server
     * return details for that specific SKU.
     */
    public static void getGoodsCommonInfoBySku(String goodsId, String skuId, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("goodsSkuId", skuId);
        new RetryRequestSender().send("/v1/app/eshop/goods/getGoodsCommonInfo", params, callback);
    }

    /**
     * The first argument is sent as goodsSkuId and the second as orderId. This returns a paged
     * list of the deliveries that include that SKU in the order.
     */
    public static void searchGoodsDeliveryList(String goodsId, String orderNo, ResultCallback<PageResultBean<DeliveryGoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSkuId", goodsId);
        params.put("orderId", orderNo);
        new RetryRequestSender().send("/v1/app/eshop/order/searchGoodsDeliveryList", params, callback);
    }

    /**
     * Fetches extended goods data by goodsId. getGoodsSnapShotType returns the same
     * GoodsExtendBean type.
     */
    public static void getGoodsExtend(String goodsId, ResultCallback<GoodsExtendBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/eshop/goods/getGoodsExtend", params, callback);
    }


    /**
     * The delivery item id goes out under the generic key id. The result reuses GoodsExtendBean
     * rather than a snapshot-specific type.
     */
    public static void getGoodsSnapShotType(String deliveryItemId, ResultCallback<GoodsExtendBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", deliveryItemId);
        new RetryRequestSender().send("/v1/app/eshop/goods/getGoodsSnapShotType", params, callback);

    }

    /**
     * Returns a goods snapshot as a GoodDetailBean, the same shape as live goods details, looked
     * up by id.
     */
    public static void getGoodsSnapshoot(String id, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/eshop/goods/getGoodsSnapshoot", params, callback);
    }

    public static void getOrderNearHousePage(String payOrderNo, ResultCallback<PageResultBean<HouseListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("payOrderNo", payOrderNo);
        // The page is fixed at 1 with a size of 50, so this call can return at most the first 50
        // nearby houses for the paid order.
        params.put("pageNum", 1);
        params.put("pageSize", 50);
        new RetryRequestSender().send("/v1/app/eshop/order/resultPage/getOrderNearHousePage", params, callback);
    }

    /**
     * Reads the pay-success page data for a payment order, sent as payOrderNo.
     * getOrderNearHousePage uses the same key.
     */
    public static void queryPaySuccess(String orderPayNo, ResultCallback<PaySuccessGoodBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("payOrderNo", orderPayNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/queryPaySuccess", params, callback);

    }

    /**
     * Reloads a prepared order by prepareOrderNo. It gives back the same SubmitOrderListBean that
     * generatePreliminaryOrder and the adjustOrder methods return.
     */
    public static void getPreliminaryOrder(String orderPayNo, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("prepareOrderNo", orderPayNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/getPreliminaryOrder", params, callback);
    }

    /**
     * The SKU list is wrapped under actuarialSkuList. The total comes back as a ReturnLong, not as
     * a decimal amount.
     */
    public static void actuarialGoodsAmountCalculate(List<SubmitGoodsSkuBean> renlavelResultList, ResultCallback<ReturnLong> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("actuarialSkuList", renlavelResultList);
        new RetryRequestSender().send("/v1/app/eshop/order/actuarialGoodsAmountCalculate", params, callback);
    }

    /**
     * Loads the store coupon details for the prepared order identified by prepareOrderNo.
     */
    public static void getPreliminaryOrderStoreCouponDetail(String orderPayNo, ResultCallback<ShopDiscounts> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("prepareOrderNo", orderPayNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/getPreliminaryOrderStoreCouponDetail", params, callback);
    }

    /**
     * Adds a goods id to favourites under the myPage path. getGoodsIsFavorites and cancelFavorites
     * query and undo this with the same goodsId key.
     */
    public static void addFavorites(String goodsId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/myPage/addFavorites", params, callback);
    }


    /**
     * The refund id is sent as refundId, unlike the orderRefundId key used by delRefund and
     * undoRefund.
     */
    public static void getRefundPageInfo(String id, ResultCallback<RefundDetailInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", id);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/getRefundPageInfo", params, callback);

    }

    /**
     * Creates a new cart row, so no cart id is sent, unlike editGoodsCart.
     * goodsPaidServicePriceIds attaches the chosen paid services to that row.
     */
    public static void addGoodsCart(String goodsSkuId, int shopCount, List<String> goodsPaidServicePriceIds, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSkuId", goodsSkuId);
        params.put("shopCount", shopCount);
        params.put("goodsPaidServicePriceIds", goodsPaidServicePriceIds);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/addGoodsCart", params, callback);

    }

    public static void searchRefundPageList(String orderId, String goodsId, String refundId, String orderDeliveryId, String skuCode
            , int pageNum, ResultCallback<PageResultBean<RefundRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderItemId", goodsId);
        params.put("deliveryItemId", refundId);
        params.put("houseId", orderDeliveryId);
        params.put("addressId", skuCode);
        params.put("pageNum", pageNum);
        // The page size is fixed at 10, and only pageNum varies. For example, pageNum 2 asks for
        // records 11 to 20.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/searchRefundPageList", params, callback);
    }

    /**
     * Changes the delivery address of a prepared order. Like the other adjust methods, it returns
     * the recalculated SubmitOrderListBean, which callers use in place of their earlier copy.
     */
    public static void adjustOrderAddress(String houseId, String preliminaryOrder, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", houseId);
        params.put("prepareOrderNo", preliminaryOrder);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderAddress", params, callback);
    }

    /**
     * quantity is sent as refundCount, and type as refundType. Keeping it a BigDecimal avoids the
     * rounding a double would bring to fractional quantities. isMaxCount is passed through as an
     * int flag.
     */
    public static void getApplyRefundPageInfo(String againRefundId, int isMaxCount, String deliveryItemId, String orderItemId, BigDecimal quantity, int type, ResultCallback<ConfirmRefundBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("againRefundId", againRefundId);
        params.put("isMaxCount", isMaxCount);
        params.put("deliveryItemId", deliveryItemId);
        params.put("orderItemId", orderItemId);
        params.put("refundCount", quantity);
        params.put("refundType", type);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/getApplyRefundPageInfo", params, callback);
    }

    /**
     * Applies a store coupon to the prepared order. The returned SubmitOrderListBean reflects the
     * repriced order.
     */
    public static void adjustOrderCoupon(String batchNo, String couponId, String preliminaryOrderId, String orderId, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponBatchCode", batchNo);
        params.put("orderNo", couponId);
        params.put("prepareOrderNo", preliminaryOrderId);
        params.put("couponCode", orderId);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderCoupon", params, callback);
    }

    /**
     * Returns the category tree of a store, sent under the generic key id.
     */
    public static void queryAppCategoryStoreAll(String orderId, ResultCallback<StoreCategoryListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        new RetryRequestSender().send("/v1/app/eshop/category/queryAppCategoryStoreAll", params, callback);
    }

    /**
     * The select flag is an int, sent as isSelectCallWorker. The order number and prepareOrderNo
     * identify which part of the prepared order it applies to.
     */
    public static void adjustOrderCallWorkerSelect(int isSelectCallWorker, String couponId, String preliminaryOrderId, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("isSelectCallWorker", isSelectCallWorker);
        params.put("orderNo", couponId);
        params.put("prepareOrderNo", preliminaryOrderId);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderCallWorkerSelect", params, callback);
    }

    /**
     * Loads a store's certification data by storeId. queryStoreAppInfo and queryAppStoreHome also
     * key on storeId.
     */
    public static void queryStoreAppCertificate(String id, ResultCallback<StoreCertificationBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", id);
        new RetryRequestSender().send("/v1/app/store/queryStoreAppCertificate", params, callback);
    }

    /**
     * Replaces the paid warranty services on one SKU of the prepared order.
     * goodsPaidServicePriceIds is the same key that the cart calls use.
     */
    public static void adjustOrderWarranty(String preliminaryOrderId, String couponId, String orderId, List<String> serviceId, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", couponId);
        params.put("prepareOrderNo", preliminaryOrderId);
        params.put("goodsSkuId", orderId);
        params.put("goodsPaidServicePriceIds", serviceId);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderWarranty", params, callback);
    }


    /**
     * Returns the store detail page data for the given storeId.
     */
    public static void queryStoreAppInfo(String orderId, ResultCallback<StoreDetailInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", orderId);
        new RetryRequestSender().send("/v1/app/store/queryStoreAppInfo", params, callback);
    }

    /**
     * Like adjustOrderWarranty, but it sends the warranty coupon codes as warrantyCouponCodeList
     * instead of service price ids.
     */
    public static void adjustOrderWarrantyCoupon(String preliminaryOrderId, String couponId, String orderId, List<String> couponBatchIdList, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", couponId);
        params.put("prepareOrderNo", preliminaryOrderId);
        params.put("goodsSkuId", orderId);
        params.put("warrantyCouponCodeList", couponBatchIdList);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderWarrantyCoupon", params, callback);
    }
    /**
     * The query bean is posted unchanged to list one store's goods.
     */
    public static void searchStoreGoodsList(QueryGoodsBean bean, ResultCallback<GoodListBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/goods/searchStoreGoodsList", bean, callback);
    }

    /**
     * Applies a platform-level coupon. Only prepareOrderNo and couponCode are sent, with no
     * per-store order number.
     */
    public static void adjustPlatformOrderCoupon(String id, String couponId, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("prepareOrderNo", id);
        params.put("couponCode", couponId);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustPlatformOrderCoupon", params, callback);
    }

    /**
     * Longitude comes before latitude in this signature. searchStorefrontAppList takes latitude
     * first, so swapping the arguments between the two calls would silently send wrong
     * coordinates.
     */
    public static void queryAppStoreHome(String id,double lon,double lat, ResultCallback<StoreHomeInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", id);
        params.put("storeLon",lon);
        params.put("storeLat",lat);
        new RetryRequestSender().send("/v1/app/store/queryAppStoreHome", params, callback);
    }

    /**
     * The count is a boxed Integer, so a null count is placed in the map as-is. This is the only
     * adjust call that sets shopCount on a prepared order's SKU.
     */
    public static void adjustOrderSkuQuantity(String id, String couponId, String orderId, Integer count, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSkuId", id);
        params.put("orderNo", couponId);
        params.put("prepareOrderNo", orderId);
        params.put("shopCount", count);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderSkuQuantity", params, callback);
    }

    /**
     * The page size is fixed at 10 and the coordinates go under lat and lon. Note that the
     * argument order here is latitude first.
     */
    public static void searchStorefrontAppList(int pageNum,double lat,double lon, ResultCallback<PageResultBean<StoreListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("lat", lat);
        params.put("lon", lon);
        new RetryRequestSender().send("/v1/app/eshop/goods/searchsStorefrontAppList", params, callback);
    }

    /**
     * Assigns a worker to the prepared order. The three arguments are written to workerId, orderNo
     * and prepareOrderNo in that order.
     */
    public static void adjustOrderWorksUser(String couponId, String preliminaryOrderId, String orderId, ResultCallback<SubmitOrderListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("workerId", couponId);
        params.put("orderNo", preliminaryOrderId);
        params.put("prepareOrderNo", orderId);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/adjustOrderWorksUser", params, callback);
    }

    /**
     * Looks up a dictionary entry by dictKey. The result is untyped, so callers must cast or
     * convert it themselves.
     */
    public static void getDictString(String dictKey, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictKey", dictKey);
        new RetryRequestSender().send("/v1/app/dict/getString", params, callback);
    }


    /**
     * Re-books an appointment window, with both times passed through as strings. cancelAppoint
     * uses the same work-bill path and the orderId key.
     */
    public static void againAppoint(String id, String startTime, String endTime, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("appointmentStartTime", startTime);
        params.put("appointmentEndTime", endTime);
        new RetryRequestSender().send("/v1/app/decorate/workbill/ftWorkBillAuditApp/againAppoint", params, callback);
    }
    /**
     * Creates the prepared order that the adjust methods, getPreliminaryOrder and placeOrder or
     * newSubmitOrder then address by its prepareOrderNo.
     */
    public static void generatePreliminaryOrder(GeneratePreliminaryOrderBean bean, ResultCallback<SubmitOrderListBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/generatePreliminaryOrder", bean, callback);
    }

    /**
     * Accepts a partial refund by refundId, with an untyped result.
     */
    public static void agreePartRefund(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", id);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/agreePartRefund", params, callback);
    }

    /**
     * Returns the favourite state as a ReturnString for the given goodsId.
     */
    public static void getGoodsIsFavorites(String id, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", id);
        new RetryRequestSender().send("/v1/app/myPage/getGoodsIsFavorites", params, callback);
    }

    /**
     * Wraps the whole list under goodsCartList, so many cart rows are added in one request.
     */
    public static void batchAddGoodsCart(List<BatchGoodsCartBean> batchGoodsCartBean, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCartList", batchGoodsCartBean);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/batchAddGoodsCart", params, callback);
    }

    /**
     * Posts the collect-orders bean to add make-up goods. The answer is a SubmitOrderListBean,
     * like the adjust calls on a prepared order.
     */
    public static void makeUpOrderAddGoods(CollectOrdersReBean reBean, ResultCallback<SubmitOrderListBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/makeUpOrderAddGoods", reBean, callback);
    }

    /**
     * Removes the cart rows listed under ids in one request. removeGoodsCart sends a single id
     * instead.
     */
    public static void batchRemoveGoodsCart(List<String> ids, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/batchRemoveGoodsCart", params, callback);
    }

    /**
     * Starts payment for an order id. The MergeOrderBean result is what payment continues from.
     */
    public static void toPay(String id, ResultCallback<MergeOrderBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/toPay", params, callback);
    }

    /**
     * Moves the listed cart rows to favourites in a single request, using the same ids key as
     * batchRemoveGoodsCart.
     */
    public static void batchMoveToFavorites(List<String> ids, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/batchMoveToFavorites", params, callback);
    }

    /**
     * The single id is sent under the addressId key.
     */
    public static void moveToFavorites(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", id);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/moveToFavorites", params, callback);
    }

    /**
     * Cancels the appointment of a work-bill order, sent under orderId.
     */
    public static void cancelAppoint(String orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/decorate/workbill/ftWorkBillAuditApp/cancelAppoint", params, callback);
    }

    /**
     * Sends the same two keys as placeOrder, but to newSubmitOrder, which returns a
     * SubmitOrderResultBean.
     */
    public static void newSubmitOrder(String prepareOrderNo, List<SubmitOrderBean> placeOrderRemarkPoList, ResultCallback<SubmitOrderResultBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("placeOrderRemarkPoList", placeOrderRemarkPoList);
        params.put("prepareOrderNo", prepareOrderNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/newSubmitOrder", params, callback);
    }

    /**
     * The advance order number is sent under the generic key id.
     */
    public static void cancelMergePayOrder(String advanceOrderNo, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", advanceOrderNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/cancelMergePayOrder", params, callback);
    }

    /**
     * The three arguments map to replacementId, workerUid and taskStackId in that order.
     */
    public static void checkWorkerGrab(String id, String workerId, String taskNo, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("replacementId", id);
        params.put("workerUid", workerId);
        params.put("taskStackId", taskNo);
        new RetryRequestSender().send("/v1/app/eshop/craftsman/checkWorkerGrab", params, callback);
    }


    /**
     * Cancels an order identified by orderNo under the placeOrder path.
     */
    public static void cancelOrder(String orderNo, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/cancelOrder", params, callback);
    }


    /**
     * Extends the receipt period of one delivery, keyed by orderDeliveryId. confirmReceiptDeliver
     * uses the same key.
     */
    public static void prolongReceive(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderDeliveryId", id);
        new RetryRequestSender().send("/v1/app/eshop/order/prolongReceive", params, callback);
    }

    /**
     * Withdraws a refund by orderRefundId.
     */
    public static void undoRefund(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderRefundId", id);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/undoRefund", params, callback);
    }

    /**
     * 获取广告
     */
    public static void queryAdvertsPlaceList(List<String> placeCodeList,ResultCallback<ReturnList<AdvertPlaceBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // appType is the constant 3 on every call. Only the place codes and the current city code
        // vary.
        paramsMap.put("appType", 3);
        paramsMap.put("placeCodeList", placeCodeList);
        // The city code is read fresh from SettingsCache, so adverts follow the operating city
        // current at call time.
        paramsMap.put("cityCode",SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/marketing/adverts/queryAdvertsPlaceList", paramsMap, callback);
    }

    /**
     * goodsId is sent as skuId and renlavelResultId as activityId.
     */
    public static void checkBuy(int count, String goodsId, String renlavelResultId,ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopCount", count);
        params.put("skuId", goodsId);
        params.put("activityId", renlavelResultId);
        new RetryRequestSender().send("/v1/app/eshop/goods/checkBuy", params, callback);
    }

    /**
     * The order id comes from the first argument, and the two ints are passed through unchanged.
     */
    public static void getOrderDetail(String refundItem, int  pageType,int replenishType,ResultCallback<OrderDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", refundItem);
        params.put("sourceType", pageType);//来源渠道标识
        // replenishType is sent under the key entrance.
        params.put("entrance", replenishType);
        new RetryRequestSender().send("/v1/app/eshop/order/getOrderDetail", params, callback);
    }

    /**
     * Checks whether refunds already exist for an order item and delivery item. The answer is a
     * ConfirmRefundBean.
     */
    public static void checkHasRefundListByGoods(String refundItem, String refundDeliveryItem, ResultCallback<ConfirmRefundBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", refundItem);
        params.put("deliveryItemId", refundDeliveryItem);
        new RetryRequestSender().send("/v1/app/eshop/orderRefund/checkHasRefundListByGoods", params, callback);
    }

    /**
     * Takes no arguments of its own. The platform service data is chosen purely by the current
     * city code from SettingsCache.
     */
    public static void queryPlatformService(ResultCallback<OperationServiceInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode",SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/serviceFee/queryPlatformService", params, callback);
    }


    /**
     * Confirms receipt of a single delivery. confirmReceiptOrder confirms the whole order by
     * orderId.
     */
    public static void confirmReceiptDeliver(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderDeliveryId", id);
        new RetryRequestSender().send("/v1/app/eshop/order/confirmReceiptDeliver", params, callback);
    }


    /**
     * Removes one cart row, sent under the generic key id.
     */
    public static void removeGoodsCart(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/eshop/goodsCart/removeGoodsCart", params, callback);
    }

    /**
     * Confirms receipt of a whole order, sent under orderId.
     */
    public static void confirmReceiptOrder(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        new RetryRequestSender().send("/v1/app/eshop/order/confirmReceiptOrder", params, callback);
    }


    public static void searchGatherFreightGoodsList(CollectOrdersReBean orderReBean, int pageNum, ResultCallback<CollectOrdersFatherBean> callback) {
        // A null bean is replaced with an empty one, so the request still carries paging.
        if (orderReBean == null) {
            orderReBean = new CollectOrdersReBean();
        }
        // This mutates the caller's bean in place. For example, pageNum 3 sets pageNum 3 and
        // pageSize 10 on it, overwriting any earlier page settings.
        orderReBean.setPageNum(pageNum);
        orderReBean.setPageSize(10);
        new RetryRequestSender().send("/v1/app/eshop/order/gatherFreight/searchGatherFreightGoodsList", orderReBean, callback);
    }

    /**
     * Takes the same bean and result types as generatePreliminaryOrder but uses the advance-pay
     * path. cancelMergePayOrder removes such an order by its number.
     */
    public static void createAdvancePayOrder(GeneratePreliminaryOrderBean bean, ResultCallback<SubmitOrderListBean> callback) {
        new RetryRequestSender().send("/v1/app/eshop/order/placeOrder/createAdvancePayOrder", bean, callback);
    }

    /**
     * Lists the paid services available for a goods id. Their price ids are what the cart and
     * warranty calls send as goodsPaidServicePriceIds.
     */
    public static void searchGoodsPaidList(String id, ResultCallback<PageResultBean<PaidServiceBan>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", id);
        new RetryRequestSender().send("/v1/app/eshop/goods/paid/searchGoodsPaidList", params, callback);
    }


    /**
     * Removes a goods id from favourites, the inverse of addFavorites.
     */
    public static void cancelFavorites(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", id);
        new RetryRequestSender().send("/v1/app/myPage/cancelFavorites", params, callback);
    }

    /**
     * Only the city code is sent. The parent codes in this list are what searchRightCategoryList
     * takes.
     */
    public static void searchLeftCategoryList(ResultCallback<PageResultBean<GuideDataBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode",SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/eshop/category/searchLeftCategoryList", params, callback);
    }

    /**
     * Lists the task-stack entries of an order, sent under orderId.
     */
    public static void searchOrderTaskList(String orderId, ResultCallback<PageResultBean<TaskResultListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/taskStack/searchOrderTaskList", params, callback);
    }
}
