/*
 * Wraps five budget bill queries, each keyed by a matchListId, as one-shot calls. Each call builds
 * a parameter map and hands it to a fresh RetryRequestSender, together with a fixed path and the
 * caller's callback. Nothing is stored between calls, so they can be made in any order and may
 * overlap. The callback's type argument names the bean each response is declared as: a single
 * CostList or CostBottom, a CostTag, or a ReturnList of CostTag or CostTip entries. A null id
 * leaves its key out of the map entirely instead of sending it as null.
 */
package app.decorate.cost

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.cost.CostBottom
import com.soltatro.framework.network.bean.cost.CostList
import com.soltatro.framework.network.bean.cost.CostTag
import com.soltatro.framework.network.bean.cost.CostTip

/**
 * 项目预算账单清单
 */
object CostBillApi {

    /**
     * 查询项目预算账单清单
     * /v1/app/renlavel/goodsbill/ftGoodsBilDisplayApp/queryGoodsBill
     * 请求参数：matchListId(string)
     * 响应：CostList
     */
    fun loadGoodsBill(matchListId: String?, callBack: ResultCallback<CostList>) {
        val params = hashMapOf<String, Any?>()
        // A null matchListId leaves the map empty, so the query goes out with no matchListId key
        // at all. An empty string is still put in and sent as given.
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        // A new sender is built for every call, and this object keeps no sender or request state
        // between calls.
        val sender = RetryRequestSender()
        // The path actually sent is under actuary/goodsbill. The callback is passed through
        // unchanged, and results reach the caller only through it.
        sender.send("/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryGoodsBill", params, callBack)
    }

    /**
     * 查询项目预算账单清单(购买人工商品)
     * /v1/app/renlavel/goodsbill/ftGoodsBilDisplayApp/queryBuyArtificialGoods
     * 请求参数：matchListId(string)
     * 响应：CostTag
     */
    fun loadBuyArtificialGoods(matchListId: String?, callBack: ResultCallback<CostTag>) {
        val params = hashMapOf<String, Any?>()
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        val sender = RetryRequestSender()
        sender.send("/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryBuyArtificialGoods", params, callBack)
    }

    /**
     * 查询项目预算账单清单(标签下分组材料)
     * /v1/app/renlavel/goodsbill/ftGoodsBilDisplayApp/queryGroupGoodsBillByTag
     * 请求参数：matchListId(string)，feeTagId(string)
     * 响应：ReturnList<CostTag>
     */
    fun loadGroupGoodsBillByTag(matchListId: String?, feeTagId: String?, callBack: ResultCallback<ReturnList<CostTag>>) {
        val params = hashMapOf<String, Any?>()
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        // The two keys are checked separately. With matchListId "a" and a null feeTagId, the map
        // holds only matchListId=a.
        if (null != feeTagId) {
            params.put("feeTagId", feeTagId)
        }
        val sender = RetryRequestSender()
        sender.send("/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryGroupGoodsBillByTag", params, callBack)
    }

    /**
     * 按matchListId查询业务数据
     * /v1/app/decorate/goodsbill/ftGoodsBilBizApp/queryBizDataByMatchListId
     * 请求参数：matchListId(string)
     * 响应：CostBottom
     */
    fun loadBizDataByMatchListId(matchListId: String?, callBack: ResultCallback<CostBottom>) {
        // This path sits under decorate/goodsbill, not renlavel/goodsbill like the calls above,
        // though it takes the same single key.
        val params = hashMapOf<String, Any?>()
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        val sender = RetryRequestSender()
        sender.send("/v1/app/decorate/goodsbill/ftGoodsBilBizApp/queryBizDataByMatchListId", params, callBack)
    }

    /**
     * 查询购买人工商品提示
     * /v1/app/decorate/call/ftCallOrderGoodsBillApp/getTipForBuyArtificialGoods
     * 请求参数：matchListId(string)
     * 响应：ReturnList<CostTip>
     */
    fun loadTipForBuyArtificialGoods(matchListId: String?, callBack: ResultCallback<ReturnList<CostTip>>) {
        val params = hashMapOf<String, Any?>()
        if (null != matchListId) {
            params.put("matchListId", matchListId)
        }
        val sender = RetryRequestSender()
        // Only the path and the callback's declared response type, a ReturnList of CostTip, differ
        // from the other single-key queries in this object.
        sender.send("/v1/app/decorate/call/ftCallOrderGoodsBillApp/getTipForBuyArtificialGoods", params, callBack)
    }

}
