/*
 * Wraps three arbitration-related backend calls. Each method builds a parameter map, creates a new
 * RetryRequestSender and sends the map to a fixed path, handing over the caller's callback typed
 * to the expected result. Null filters are left out of the map rather than sent as null. The two
 * paged queries always ask for 10 rows per page.
 */
package app.network.arbitrament

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.arbitrament.ArtisanAward
import com.soltatro.framework.network.bean.arbitrament.OrderService
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.SptBean
import java.util.HashMap

object ArbitramentApi2 {

    /*订单已完工未评分 抢单后完工打分*/
    fun getOrderServices(sptId: String?, categoryCode: String?, pageNum: Int, callBack: ResultCallback<ReturnList<OrderService>>) {
        // Filters go in a nested "queryParam" map while paging stays at the top level. A null
        // sptId with categoryCode "A" sends {queryParam={categoryCode=A}, pageNum=n, pageSize=10}.
        val map = HashMap<String, Any>()
        val queryParam = HashMap<String, Any>()
        sptId?.let {
            queryParam["sptId"] = sptId
        }
        categoryCode?.let {
            queryParam["categoryCode"] = categoryCode
        }
        map["queryParam"] = queryParam
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        RetryRequestSender().send("/v1/artisan/score/getMatterListByOrder", map, callBack)
    }

    /*请求列表*/
    fun queryAwardArbitraments(sptId: String?, pageNum: Int, callBack: ResultCallback<ReturnList<ArtisanAward>>) {
        val map = HashMap<String, Any>()
        // Unlike getOrderServices, sptId sits at the top level beside the paging fields, with no
        // nested queryParam.
        sptId?.let {
            map["sptId"] = sptId
        }
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        RetryRequestSender().send("/v1/artisan/worker/arbitrament/ftWokAwardArbitramentArtisan/queryAwardArbitramentAppByPaging", map, callBack)
    }

    /*管家列表*/
    fun querySptList( callBack: ResultCallback<ReturnList<SptBean>>) {
        // The request carries an empty map, with no parameters.
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/decorate/spt/querySptListByArtisanId", map, callBack)
    }

}
