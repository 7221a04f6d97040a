/*
 * Wraps the artisan billing endpoints: each method builds a request body as a HashMap and hands
 * it, with the caller's typed ResultCallback, to a new RetryRequestSender, so no request state is
 * kept between calls. Nullable arguments are left out of the body instead of being sent as null.
 * The paged bill query nests its filters under a queryParam map beside fixed paging keys. The last
 * method takes its cityCode from SettingsCache rather than from the caller.
 */
package app.network.billing

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.billing.BillingRecordBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.framework.network.bean.workhousebill.ArtIsStewardSptIdInfo
import com.soltatro.framework.network.bean.workhousebill.HouseOpenListBean
import java.util.HashMap

object BillingApi {
    /** The object itself, for callers that reach it as BillingApi.instance. */
    @JvmField val instance = this

    /**
     * Builds a paged body: pageNum and pageSize sit at the top level and the filters sit in
     * queryParam. For example, houseId "h1", isBuy null, sptId "s2", billType 1 and pageNum 3 give
     * {pageNum: 3, pageSize: 10, queryParam: {houseId: "h1", sptId: "s2", billType: 1}}.
     */
    fun queryBillPage(houseId: String,
                      isBuy: Int?,
                      sptId: String?,
                      billType: Int?,
                      pageNum: Int,
                      callBack: ResultCallback<PageResultBean<BillingRecordBean>>) {
        val url = "/v1/artisan/bill/workHouse/queryBillPageByHouseAndSpt"
        val queryParam = HashMap<String, Any>()
        queryParam["houseId"] = houseId
        // The map's value type is non-null Any, so each optional filter is added only when
        // present; a null filter means that key is absent, not sent as null.
        isBuy?.let {
            queryParam["isBuy"] = isBuy
        }
        sptId?.let {
            queryParam["sptId"] = sptId
        }
        billType?.let {
            queryParam["billType"] = billType
        }
        val param = HashMap<String, Any>()
        param["pageNum"] = pageNum
        // The page size is fixed at 10 and callers cannot change it; only pageNum varies between
        // pages.
        param["pageSize"] = 10
        param["queryParam"] = queryParam
        // A new sender is made for each call, so concurrent queries share no sender instance.
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * Both arguments are non-null, so the flat body always carries billType and houseId.
     */
    fun queryBillSpt(billType: Int,
                     houseId: String,
                     callBack: ResultCallback<HouseOpenListBean>) {
        val url = "/v1/artisan/bill/workHouse/queryBillSpt"
        val param = HashMap<String, Any>()
        param["billType"] = billType
        param["houseId"] = houseId
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * Both filters are optional; with both null the request goes out with an empty body.
     */
    fun queryHouseSptList(billType: Int?,
                          garreVioId: String?,
                          callBack: ResultCallback<ReturnList<SptBean>>) {
        val url = "/v1/artisan/bill/workHouse/queryHouseSptList"
        val param = HashMap<String, Any>()
        billType?.let {
            param["billType"] = billType
        }
        garreVioId?.let {
            param["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * Sends a flat body whose only key is garreVioId.
     */
    fun queryIsStewardAndSptId(garreVioId: String,
                               callBack: ResultCallback<ArtIsStewardSptIdInfo>) {
        // garreVioId is non-null here, so the body always carries it.
        val url = "/v1/artisan/bill/workHouse/queryIsStewardAndSptId"
        val param = HashMap<String, Any>()
        param["garreVioId"] = garreVioId
        RetryRequestSender().send(url, param, callBack)
    }

    fun queryMeOpenSptList(callBack: ResultCallback<ReturnList<SptBean>>) {
        val url = "/v1/artisan/bill/meBill/queryMeOpenSptList"
        val param = HashMap<String, Any>()
        // cityCode is read from SettingsCache.init() on every call, so the body uses whatever city
        // the cache holds at that moment.
        param["cityCode"] = SettingsCache.init().cityCode
        RetryRequestSender().send(url, param, callBack)
    }
}
