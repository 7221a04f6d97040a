/*
 * Wraps billing endpoints for the goods matched to a bill and for paged bill lists, each as one
 * static method. Each method sends a path, a parameter map and a typed ResultCallback through a
 * new RetryRequestSender. afterMatchReviseGoodsInfo and matchGoodsList both return
 * BillingMatchGoodsInfoBean, and confirmChange sends a RenlavelConfirmChangePo and gets back a
 * list of RenlavelMatchingGoodsBean. No state is held, and nothing in this class ties one call to
 * another.
 */
package app.billing;

import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean;
import com.soltatro.framework.network.bean.renlavel.po.RenlavelConfirmChangePo;
import com.soltatro.framework.network.bean.billing.BillOrderListBean;
import com.soltatro.framework.network.bean.billing.BillingMatchGoodsInfoBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class BillingApi {

    /**
     * Both ids are boxed Longs, so either may be null and is then put into the map as a null
     * value.
     */
    public static void afterMatchReviseGoodsInfo(Long renlavelMatchResultId, Long matchId, ResultCallback<BillingMatchGoodsInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("renlavelMatchResultId", renlavelMatchResultId);
        params.put("matchId", matchId);
        new RetryRequestSender().send("/v1/app/billing/afterMatchReviseGoodsInfo", params, callback);
    }

    /**
     * Sends the po object itself instead of a parameter map. What goes out is therefore decided by
     * RenlavelConfirmChangePo, not by keys added here.
     */
    public static void confirmChange(RenlavelConfirmChangePo po, ResultCallback<ReturnList<RenlavelMatchingGoodsBean>> callback) {
        new RetryRequestSender().send("/v1/app/billing/confirmChange", po, callback);
    }

    public static void matchGoodsList(Long houseId, Long billingId, ResultCallback<BillingMatchGoodsInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("billingId", billingId);
        new RetryRequestSender().send("/v1/app/billing/matchGoodsList", params, callback);
    }

    /**
     * isBuy is an Integer rather than an int, so a caller can pass null and the map then holds a
     * null value for that key.
     */
    public static void queryBillPageByHouse(String houseId, Integer isBuy, int pageNum, ResultCallback<PageResultBean<BillOrderListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("isBuy", isBuy);
        params.put("pageNum", pageNum);
        // As in the other paged calls here, pageSize is fixed at 10 and only pageNum comes from
        // the caller.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/billing/queryBillPageByHouse", params, callback);
    }

    /**
     * Takes no house or user id; the request carries only the two paging fields.
     */
    public static void queryBillPageByInvite(int pageNum, ResultCallback<PageResultBean<BillOrderListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/billing/queryBillPageByInvite", params, callback);
    }

    public static void queryBillPageByScan(int pageNum, ResultCallback<PageResultBean<BillOrderListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/billing/queryBillPageByScan", params, callback);
    }
}
