/*
 * Refund actions for the worker side: checking undo, reading negotiation history and page detail,
 * agreeing and refusing. Each method puts its ids and fields into a new map and sends it through a
 * fresh RetryRequestSender, with the result delivered to the callback.
 */
package app.api.refund2;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.eshop.ConsultHistoryBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundApi {
    public static void checkRefundUndo(String refundId, ResultCallback<ReturnValueBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        // The answer arrives as a ReturnValueBean.
        new RetryRequestSender().send("/v1/artisan/refund/checkRefundUndo", params, callback);
    }

    public static void getRefundNegotiation(String orderRefundId, ResultCallback<ConsultHistoryBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderRefundId", orderRefundId);
        new RetryRequestSender().send("/v1/artisan/refund/getRefundNegotiation", params, callback);
    }

    public static void getRefundPageInfo(String orderRefundId, ResultCallback<RefundDetailInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument is named orderRefundId but is sent under "refundId", unlike
        // getRefundNegotiation, which sends it under "orderRefundId".
        params.put("refundId", orderRefundId);
        new RetryRequestSender().send("/v1/artisan/refund/getRefundPageInfo", params, callback);
    }

    public static void agreeRefund(String refundId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        // Only the refund id is sent, and the callback is typed Object, so no specific result bean
        // is declared.
        new RetryRequestSender().send("/v1/artisan/refund/workerAgreeRefund", params, callback);
    }

    public static void refuseRefund(String refundId, String handleResolution, List<FileBean> credentials, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        params.put("handleResolution", handleResolution);
        // Credential files go under "refuseCredentials", alongside the text reason in
        // "handleResolution".
        params.put("refuseCredentials", credentials);
        new RetryRequestSender().send("/v1/artisan/refund/workerRefuseRefund", params, callback);
    }
}
