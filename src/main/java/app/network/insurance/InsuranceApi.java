/*
 * Insurance calls for the current worker: every method sends an empty parameter map to its own
 * path through a fresh RetryRequestSender, so no worker identity is carried in the map. Two
 * methods, marked deprecated, use the older /v1/artisan/insurance paths; the rest use
 * worker/insurance/order, covering pay availability, pay config, ordering and certificate lookup.
 */
package app.network.insurance;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.insurance.CraftsmanInsuranceInfoBean;
import com.soltatro.framework.network.bean.insurance.InsuranceBean;
import com.soltatro.framework.network.bean.insurance.InsuranceResultBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;

public class InsuranceApi {

    /**
     * 购买保险
     */
    @Deprecated
    public static void addCraftsmanInsurance(ResultCallback<InsuranceResultBean> callback) {
        // Deprecated together with getCraftsmanInsuranceInfo; both keep the older path prefix and
        // send no parameters.
        HashMap<String, Object> paramsMap = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/insurance/addCraftsmanInsurance", paramsMap, callback);
    }

    /**
     * 查询是否可以购买保险
     */
    public static void getAvailablePayState(ResultCallback<ReturnInt> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The result arrives as a ReturnInt, the same wrapper type that getCertificateState uses.
        new RetryRequestSender().send("/v1/artisan/worker/insurance/order/getAvailablePayStateByToken", paramsMap, callback);
    }

    /**
     * 获取保险凭证
     */
    public static void getCertificate(ResultCallback<InsuranceBean> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // getCertificate and getInsurancePayConfig both parse into InsuranceBean though they hit
        // different paths.
        new RetryRequestSender().send("/v1/artisan/worker/insurance/order/getCertificateByToken", paramsMap, callback);
    }

    /**
     * 获取保险凭证状态
     */
    public static void getCertificateState(ResultCallback<ReturnInt> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/worker/insurance/order/getCertificateStateByToken", paramsMap, callback);
    }

    /**
     * 获取当前工人保险状态
     */
    @Deprecated
    public static void getCraftsmanInsuranceInfo(ResultCallback<CraftsmanInsuranceInfoBean> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/insurance/getCraftsmanInsuranceInfo", paramsMap, callback);
    }

    /**
     * 获取保险支付配置
     */
    public static void getInsurancePayConfig(ResultCallback<InsuranceBean> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/worker/insurance/order/getInsurancePayConfig", paramsMap, callback);
    }

    /**
     * 保险下单
     */
    public static void placeOrder(ResultCallback<ReturnString> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Places the order with an empty map and returns a ReturnString; no amount or product is
        // passed from here.
        new RetryRequestSender().send("/v1/artisan/worker/insurance/order/placeOrderInsurance", paramsMap, callback);
    }

}
