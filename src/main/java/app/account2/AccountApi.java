/*
 * Builds the parameter maps for two account requests and hands each, with its fixed endpoint path
 * and the caller's callback, to a new RetryRequestSender. Both expect a WorkerInfoBean back, and
 * no state is kept between calls.
 */
package app.account2;

import com.soltatro.framework.network.bean.account.WorkerInfoBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class AccountApi {

    /**
     * All four ids are put in as given. A null id stays in the map as a key with a null value
     * rather than being left out.
     */
    public static void getWorkerOrderInfo(String workerUid, String houseId, String grabOrderId, String orderId, ResultCallback<WorkerInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("workerUid", workerUid);
        params.put("houseId", houseId);
        params.put("grabOrderId", grabOrderId);
        params.put("orderId", orderId);
        new RetryRequestSender().send("/v1/artisan/account/getWorkerOrderInfo", params, callback);
    }

    public static void setArtisanBackgroundImage(String backgroundImage, String uid, ResultCallback<WorkerInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("backgroundImage", backgroundImage);
        params.put("uid", uid);
        new RetryRequestSender().send("/v1/artisan/account/setArtisanBackgroundImage", params, callback);
    }
}
