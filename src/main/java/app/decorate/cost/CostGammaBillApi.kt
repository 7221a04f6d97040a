/*
 * Sends the snapshot and real fee bill queries for a matchListId. Each is a single call that
 * builds a one-key map and passes it to a new RetryRequestSender with the caller's callback. Both
 * responses are declared as the same CostListGamma type, so one callback type serves either query.
 */
package app.decorate.cost

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.cost.CostListGamma

/**
 * 项目预算账单清单
 */
object CostGammaBillApi {

    /**
     * 查询项目预算账单清单
     * /v1/app/renlavel/goodsbill/ftGoodsBilDisplayApp/querySnapshotFeeBill
     * 请求参数：matchListId(string)
     * 响应：CostListGamma
     */
    fun loadSnapshotFeeBill(matchListId: String?, callBack: ResultCallback<CostListGamma>) {
        val params = hashMapOf<String, Any?>()
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        // The sender is created and used in one expression, because nothing else refers to it
        // after the request is handed over.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/querySnapshotFeeBill", params, callBack)
    }

    /**
     * 查询项目预算账单清单
     * /v1/app/renlavel/goodsbill/ftGoodsBilDisplayApp/queryRealFeeBill
     * 请求参数：matchListId(string)
     * 响应：CostListGamma
     */
    fun loadRealFeeBill(matchListId: String?, callBack: ResultCallback<CostListGamma>) {
        val params = hashMapOf<String, Any?>()
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        // Same body as loadSnapshotFeeBill; only the path differs, so a null matchListId again
        // sends an empty map.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryRealFeeBill", params, callBack)
    }

}
