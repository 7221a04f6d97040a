/*
 * Fetches two city-scoped lists, the standard craft list and the billing category goods list. Both
 * methods take an optional cityCode, put it in a HashMap body only when it is non-null, and pass
 * the body to a new RetryRequestSender with the caller's callback.
 */
package app.network.contact

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.config.StandardProcessBean
import com.soltatro.framework.network.bean.my.UniformWages
import java.util.HashMap

object StandardProcessApi {
    /** The object itself, for callers that reach it as StandardProcessApi.instance. */
    @JvmField val instance = this

    /**
     * 标准工序列表
     */
    fun queryStandardCraftList(cityCode: String?, callBack: ResultCallback<ReturnList<StandardProcessBean>>) {
        val url = "/v1/artisan/decorate/stage/acceptance/queryStandardCraftList"
        val param = HashMap<String, Any>()
        // A null cityCode is dropped from the body, so the request then carries no city at all.
        cityCode?.let {
            param["cityCode"] = cityCode
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 查询标准清单列表
     */
    fun queryBillCategoryGoodsList(cityCode: String?, callBack: ResultCallback<ReturnList<UniformWages>>) {
        // Same body shape as the craft list query; only the endpoint and the UniformWages result
        // type differ.
        val url = "/v1/artisan/decorate/billing/ftBillingCategoryMmGoodsArtisan/queryBillCategoryGoodsList"
        val param = HashMap<String, Any>()
        cityCode?.let {
            param["cityCode"] = cityCode
        }
        RetryRequestSender().send(url, param, callBack)
    }

}
