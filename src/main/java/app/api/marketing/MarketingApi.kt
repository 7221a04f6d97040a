/*
 * Wraps the marketing homepage endpoints. Each method builds a small HashMap and passes it, with a
 * fixed path and the caller's callback, to a new RetryRequestSender, keeping no state between
 * calls. The two paging methods build requests of the same shape.
 */
package app.api.marketing

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.marketing.MarketingBusiness
import com.soltatro.framework.network.bean.marketing.MarketingHomepage

object MarketingApi {
    /** The object itself, for callers that reach it as MarketingApi.instance. */
    @JvmField val instance = this


    /**
     *获取营销首页数据
     */
    fun getMarketingHomepageData(
        callBack: ResultCallback<MarketingHomepage>
    ) {
        // No arguments are taken, so an empty map is sent.
        val map = HashMap<String, Any>()
        RetryRequestSender().send(
            "/v1/artisan/page/artisanhomepage/ftArtisanMarketingHomeController/getMarketingHomepageData",
            map,
            callBack
        )
    }

    /**
     *获取营销信息分页列表
     */
    fun queryMarketingHomepagePaging(
        pageNum: Int,
        callBack: ResultCallback<ReturnList<MarketingBusiness>>
    ) {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        // Page size is fixed at 10 here and in queryMarketingHouseInspectionPaging. Only pageNum
        // comes from the caller, and it is passed unchecked, so a 0 or negative value reaches the
        // request as it is.
        map["pageSize"] = 10
        RetryRequestSender().send(
            "/v1/artisan/page/artisanhomepage/ftArtisanMarketingHomeController/queryMarketingHomepagePaging",
            map,
            callBack
        )
    }

    /**
     *分页查询营销验房列表
     */
    fun queryMarketingHouseInspectionPaging(
        pageNum: Int,
        callBack: ResultCallback<ReturnList<MarketingBusiness>>
    ) {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        RetryRequestSender().send(
            "/v1/artisan/page/artisanhomepage/ftArtisanMarketingHomeController/queryMarketingHouseInspectionPaging",
            map,
            callBack
        )
    }


}
