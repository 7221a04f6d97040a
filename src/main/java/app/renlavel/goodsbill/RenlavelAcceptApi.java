/*
 * Sends an owner's acceptance actions for an order's achievement: fetching it for acceptance,
 * passing it, or asking for rectification. All three calls send acceptFormId, houseId and orderId
 * in a new HashMap through a new RetryRequestSender, each to its own eshop actuary endpoint.
 * Nothing is stored between calls, so the caller must supply all three ids every time.
 */
package app.renlavel.goodsbill;

import com.soltatro.framework.network.bean.eshop.VerifyRenlavelBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class RenlavelAcceptApi {

    /**
     * Only this call returns a VerifyRenlavelBean. The pass and rectify calls use
     * ResultCallback<Object>.
     */
    public static void acceptRenlavelAchievement(String acceptFormId, String houseId, String orderId, ResultCallback<VerifyRenlavelBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("acceptFormId", acceptFormId);
        paramMap.put("houseId", houseId);
        paramMap.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/eshop/actuary/actuaryAchievementAccept",
                paramMap, resultCallback);
    }

    /**
     * Builds the same three-key map as acceptRenlavelAchievement; only the pass endpoint differs.
     */
    public static void ownerAcceptPass(String acceptFormId, String houseId, String orderId, ResultCallback<Object> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("acceptFormId", acceptFormId);
        paramMap.put("houseId", houseId);
        paramMap.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/eshop/actuary/ownerAcceptPass",
                paramMap, resultCallback);
    }

    /**
     * Same three-key map again, sent to the rectify endpoint; pass and rectify differ only in the
     * path.
     */
    public static void ownerAcceptRectify(String acceptFormId, String houseId, String orderId, ResultCallback<Object> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("acceptFormId", acceptFormId);
        paramMap.put("houseId", houseId);
        paramMap.put("orderId", orderId);
        new RetryRequestSender().send("/v1/app/eshop/actuary/ownerAcceptRectify",
                paramMap, resultCallback);
    }
}
