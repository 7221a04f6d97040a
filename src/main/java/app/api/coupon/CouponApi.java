package app.api.coupon;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.config.GoodsBean;
import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.framework.network.bean.eshop.GoodsCouponBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券相关功能接口
 */
public class CouponApi {

    /**
     * 查询订单可用的优惠券
     * 不需要 houseId
     * @param parentOrderNo 父订单号
     * @param orderNo 订单号
     * @param callback 回调
     */
    public static void queryAvailableCouponUsers(String parentOrderNo, String orderNo, ResultCallback<GoodsCouponBean> callback) {
        // Every method here builds a fresh map and a fresh RetryRequestSender per call, so no
        // request state is shared between calls.
        Map<String, Object> params = new HashMap<>();
        // Both order numbers are put without a null check. HashMap accepts null values, so a
        // missing number still gets a key.
        params.put("parentOrderNo", parentOrderNo);
        params.put("orderNo", orderNo);
        new RetryRequestSender().send("/v1/app/coupon/queryCouponAvailableUser", params, callback);
    }

    /**
     * 券详情查询
     * 不需要 houseId
     * @param couponId 优惠券id
     * @param callback 回调
     */
    public static void getCouponDetail(String couponId, ResultCallback<CouponBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        new RetryRequestSender().send("/v1/app/coupon/getCouponDetails", params, callback);
    }

    /**
     * 查询商品关联的优惠券批次列表
     * 不需要 houseId
     * @param goodsId 商品id
     * @param callback 回调
     */
    public static void queryCouponBatchesByGoods(String goodsId, ResultCallback<GoodsCouponBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/coupon/queryCouponBatchListByGoods", params, callback);
    }

    /**
     * 获取当前营销组合套餐可用的优惠券
     * 不需要 houseId
     * @param goodsSkuId 商品skuId
     * @param orderNo 订单号
     * @param parentOrderNo 父订单号
     * @param callback 回调
     */
    public static void getMarketingPackageCoupons(String goodsSkuId, String orderNo, String parentOrderNo, ResultCallback<PageResultBean<CouponBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSkuId", goodsSkuId);
        params.put("orderNo", orderNo);
        // All three identifiers are sent together, and none is checked for null or empty before
        // the request.
        params.put("parentOrderNo", parentOrderNo);
        new RetryRequestSender().send("/v1/app/coupon/getMarPackageMmCouponList", params, callback);
    }

    /**
     * 分页查询用户的券
     * 不需要 houseId
     * @param status 券状态
     * @param pageNum 页码
     * @param callback 回调
     */
    public static void queryUserCouponPage(int status, int pageNum, ResultCallback<PageResultBean<CouponBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 here and in searchCouponGoods. A caller stepping through pages
        // changes only pageNum, because the size is not a parameter.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/coupon/queryCouponPageByUser", params, callback);
    }

    /**
     * 查询预下单可用的平台券
     * 不需要 houseId
     * @param prepareOrderNo 预下单号
     * @param callback 回调
     */
    public static void queryPlatformAvailableCouponUsers(String prepareOrderNo, ResultCallback<GoodsCouponBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Platform coupons are looked up by the prepare-order number alone.
        // queryAvailableCouponUsers instead needs both the parent and the child order number.
        params.put("prepareOrderNo", prepareOrderNo);
        new RetryRequestSender().send("/v1/app/coupon/queryPlatformCouponAvailableUser", params, callback);
    }

    /**
     * 查询优惠券对应的商品
     * 不需要 houseId
     * @param couponId 优惠券id
     * @param pageNum 页码
     * @param callback 回调
     */
    public static void searchCouponGoods(String couponId, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/coupon/searchCouponMmGoodsList", params, callback);
    }

    /**
     * 领取用户券
     * 不需要 houseId
     * @param couponBatchId 券批次id
     * @param callback 回调
     */
    public static void receiveCoupon(String couponBatchId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // This is the only write in the class, and it uses the same sender as the read-only
        // queries.
        params.put("couponBatchId", couponBatchId);
        new RetryRequestSender().send("/v1/app/coupon/receiveCoupon", params, callback);
    }

}
