/*
 * Wraps the construction-report and acceptance endpoints, one function each, and sends every
 * request through a newly created RetryRequestSender with the caller's ResultCallback. Most
 * functions take an optional list of garreVioIds and put it in the map only when it is non-null.
 * Others key on sptId, houseId, artisanId or a single record id in the same way. The two paged
 * queries, queryRecordPaging and queryHouseWorkDynamic, move their filters into a nested
 * queryParam map and add a fixed page size at the top level. No state is kept, so the functions
 * are independent and can be called in any order.
 */
package app.decorate.api

import com.soltatro.framework.network.bean.accept.OrderDeliver
import com.soltatro.framework.network.bean.accept.WorkPreDeliver
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.framework.network.bean.house.ArtisanAccept
import com.soltatro.framework.network.bean.house.ArtisanDisclose
import com.soltatro.framework.network.bean.house.ArtisanTool
import com.soltatro.framework.network.bean.house.BroadCast
import com.soltatro.framework.network.bean.house.OwnerGuarantee
import com.soltatro.framework.network.bean.house.SearchStewardAcceptGoodsInfo
import com.soltatro.framework.network.bean.house.StewardWorkAcceptInfo
import com.soltatro.framework.network.bean.house.WorkPre
import com.soltatro.framework.network.bean.house.WorkerShowModule
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.service.SuperviseRecordApp
import com.soltatro.framework.network.bean.service.SuperviseRecordDetailsApp
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

/**
 * 施工报告api
 * */
object WorkAcceptApi {
    /**
     * 设计交底 app/decorate/myhouse/ftAppMyHouseWorkerService/getDesignerAcceptsGoods
     * */
    fun getDesignerAccepts(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<OrderDeliver>>) {
        val paramMap = HashMap<String, Any>()
        // A null argument leaves the key out of the body, because HashMap<String, Any> cannot hold
        // a null value. An empty list is not null and is still sent as garreVioIds.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/getDesignerAcceptsGoods", paramMap, callBack)
    }

    /**
     * 施工前报告 app/page/housework/ftHouseWorkApp/getStewardAcceptGoods
     * */
    fun getHouseworkStewardAccepts(
            sptId: String?,
            stewardGarreVioIds: List<String>?,
            workerGarreVioIds: List<String>?,
            callBack: ResultCallback<ArtisanAccept>
    ) {
        val paramMap = HashMap<String, Any>()
        // sptId and the two id lists are each optional on their own. The steward and worker lists
        // go under separate keys, so passing the same list for both sends it twice.
        sptId?.let { paramMap["sptId"] = it }
        stewardGarreVioIds?.let { paramMap["stewardGarreVioIds"] = it }
        workerGarreVioIds?.let { paramMap["workerGarreVioIds"] = it }
        // Same parameters and result type as getMyHouseStewardAccepts, but this one targets the
        // /v1/app/page/housework path.
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getStewardAcceptGoods", paramMap, callBack)
    }

    /*
    * 我的房子 -> 保障中心 -> 保障流程
    * */
    fun getOwnerGuarantee(callBack: ResultCallback<OwnerGuarantee>) {
        val paramMap = HashMap<String, Any>()
        // Takes no arguments, so an empty map is sent to the guarantee service.
        RetryRequestSender().send("/v1/app/decorate/guarantee/worker/ftAppWorkerGuarantee/getOwnerGuarantee", paramMap, callBack)
    }

    /**
     * 施工前报告 app/decorate/myhouse/ftAppMyHouseWorkerService/getStewardAcceptsGoods
     * */
    fun getMyHouseStewardAccepts(
            sptId: String?,
            stewardGarreVioIds: List<String>?,
            workerGarreVioIds: List<String>?,
            callBack: ResultCallback<ArtisanAccept>
    ) {
        val paramMap = HashMap<String, Any>()
        // Builds the same keys as getHouseworkStewardAccepts; only the myhouse worker-service path
        // differs.
        sptId?.let { paramMap["sptId"] = it }
        stewardGarreVioIds?.let { paramMap["stewardGarreVioIds"] = it }
        workerGarreVioIds?.let { paramMap["workerGarreVioIds"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/getStewardAcceptsGoods", paramMap, callBack)
    }

    /**
     * 施工验收图片列表 /v1/app/page/housework/ftHouseWorkApp/getStewardWorkAcceptInfos
     * */
    fun getStewardWorkAcceptInfos(garreVioIds: List<String>?, callBack: ResultCallback<SearchStewardAcceptGoodsInfo>) {
        val paramMap = HashMap<String, Any>()
        // Returns one SearchStewardAcceptGoodsInfo for the whole id list, whereas
        // queryStewardWorkAccept on the same service returns a ReturnList of
        // StewardWorkAcceptInfo.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getStewardWorkAcceptInfos", paramMap, callBack)
    }

    /**
     * 我的监理 > 监理详情
     * */
    fun getSuperviseDetails(superviseRecordId: String?, callBack: ResultCallback<SuperviseRecordDetailsApp>) {
        val paramMap = HashMap<String, Any>()
        // The key is superviseRecordId, and a null id sends an empty map to the supervise service.
        superviseRecordId?.let { paramMap["superviseRecordId"] = it }
        RetryRequestSender().send("/v1/app/decorate/supervise/ftSuperviseApp/getSuperviseDetails", paramMap, callBack)
    }

    /**
     * 交付记录
     * */
    fun getWorkPresDeliverInfo(workAcceptItemId: String?, callBack: ResultCallback<WorkPreDeliver>) {
        val paramMap = HashMap<String, Any>()
        // Keyed by a single workAcceptItemId rather than a garreVioIds list, unlike queryWorkPres,
        // which has the same doc title.
        workAcceptItemId?.let { paramMap["workAcceptItemId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/getWorkPresDeliverInfo", paramMap, callBack)
    }

    /**
     * 验收 app/decorate/myhouse/ftAppMyHouseWorkerService/getWorkerAcceptsGoods
     * */
    fun getWorkerAccepts(garreVioIds: List<String>?, callBack: ResultCallback<ArtisanAccept>) {
        val paramMap = HashMap<String, Any>()
        // Same request shape as getDesignerAccepts, but with a different path and a single
        // ArtisanAccept as the result.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/getWorkerAcceptsGoods", paramMap, callBack)
    }

    /**
     * 获取客户公告 app/decorate/myhouse/ftAppMyHouseWorkerService/queryBroadcasts
     * */
    fun queryBroadcasts(
            artisanId: String?,
            houseId: String?,
            sptId: String?,
            callBack: ResultCallback<ReturnList<BroadCast>>
    ) {
        val paramMap = HashMap<String, Any>()
        // Any of the three ids may be null and is then left out; if all three are null, an empty
        // map is sent.
        artisanId?.let { paramMap["artisanId"] = it }
        houseId?.let { paramMap["houseId"] = it }
        sptId?.let { paramMap["sptId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryBroadcasts", paramMap, callBack)
    }

    /**
     * 业主 > 大管家
     * */
    fun queryNoClosedOnsiteOrders(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<DesignerDtD>>) {
        val paramMap = HashMap<String, Any>()
        // The function name is plural, but the path ends in queryNoClosedOnsiteOrder and sits on
        // the onsite service rather than myhouse.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/onsite/ftDecOnsiteOrderApp/queryNoClosedOnsiteOrder", paramMap, callBack)
    }

    /**
     * 监理巡检表
     * */
    fun queryRecordPaging(
            garreVioIds: List<String>?,
            pageNum: Int?,
            callBack: ResultCallback<PageResultBean<SuperviseRecordApp>>
    ) {
        val paramMap = HashMap<String, Any>()
        // pageNum is nullable here and is left out when null, while pageSize is always 20. For
        // example, pageNum 3 with ids [a] gives {pageNum=3, pageSize=20,
        // queryParam={garreVioIds=[a]}}.
        pageNum?.let { paramMap["pageNum"] = it }
        paramMap["pageSize"] = 20
        // The bill-id filter sits one level down under queryParam, while the paging keys stay at
        // the top level. queryParam is always sent, as an empty map when garreVioIds is null.
        val queryParamMap = HashMap<String, Any>()
        garreVioIds?.let { queryParamMap["garreVioIds"] = it }
        paramMap["queryParam"] = queryParamMap
        RetryRequestSender().send("/v1/app/decorate/supervise/ftSuperviseApp/queryRecordPaging", paramMap, callBack)
    }

    /**
     * 业主动态列表
     * */
    fun queryHouseWorkDynamic(
            garreVioIds: List<String>?,
            artisanId: String?,
            houseId: String?,
            pageNum: Int,
            callBack: ResultCallback<PageResultBean<HouseDynamicDetails>>
    ) {
        val paramMap = HashMap<String, Any>()
        val queryMap = HashMap<String, Any>()
        // All three filters go into queryMap, which is always attached as queryParam, so with
        // every filter null the request still carries an empty queryParam.
        garreVioIds?.let { queryMap["garreVioIds"] = it }
        artisanId?.let { queryMap["artisanId"] = it }
        houseId?.let { queryMap["houseId"] = it }
        // pageNum is non-null and always sent, unlike in queryRecordPaging, and the page size is
        // fixed at 5.
        paramMap["pageNum"] = pageNum
        paramMap["pageSize"] = 5
        paramMap["queryParam"] = queryMap
        RetryRequestSender()
            .send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryHouseWorkDynamic", paramMap, callBack)
    }

    /**
     * 施工中 > 报检API
     * */
    fun queryStewardAcceptsSpt(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<ArtisanAccept>>) {
        val paramMap = HashMap<String, Any>()
        // Returns a list of ArtisanAccept, whereas getWorkerAccepts, which uses the same key,
        // returns a single ArtisanAccept.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryStewardAcceptsSpt", paramMap, callBack)
    }

    /**
     *  施工中 > 信息披露
     * */
    fun queryStewardDisclose(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<ArtisanDisclose>>) {
        val paramMap = HashMap<String, Any>()
        // Same garreVioIds-only request as queryStewardAcceptsSpt, but the response is a list of
        // ArtisanDisclose.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryStewardDisclose", paramMap, callBack)
    }

    /**
     * 业主验收 工序验收任务
     * */
    fun queryStewardTools(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<ArtisanTool>>) {
        val paramMap = HashMap<String, Any>()
        // Same request shape and ArtisanTool list as queryWorkerTools, but on the steward path.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryStewardTools", paramMap, callBack)
    }


    /**
     * 施工验收图片列表 /v1/app/page/housework/ftHouseWorkApp/queryStewardWorkAccept
     * */
    fun queryStewardWorkAccept(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<StewardWorkAcceptInfo>>) {
        val paramMap = HashMap<String, Any>()
        // A null list sends an empty map; the result is a list of StewardWorkAcceptInfo on the
        // /v1/app/page/housework path.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryStewardWorkAccept", paramMap, callBack)
    }

    /**
     * 交付记录
     * */
    fun queryWorkPres(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<WorkPre>>) {
        val paramMap = HashMap<String, Any>()
        // A null list sends an empty map; otherwise the list is put under garreVioIds.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryWorkPres", paramMap, callBack)
    }

    /**
     * 公告列表
     * */
    fun queryWorkerShowModules(
            houseId: String?,
            sptId: String?,
            callBack: ResultCallback<ReturnList<WorkerShowModule>>
    ) {
        val paramMap = HashMap<String, Any>()
        // houseId and sptId are added independently, and no garreVioIds are sent to this endpoint.
        houseId?.let { paramMap["houseId"] = it }
        sptId?.let { paramMap["sptId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryWorkerShowModules", paramMap, callBack)
    }

    /**
     * 业主验收
     * */
    fun queryWorkerTools(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<ArtisanTool>>) {
        val paramMap = HashMap<String, Any>()
        // Builds the same request as queryStewardTools but sends it to the worker path.
        garreVioIds?.let { paramMap["garreVioIds"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryWorkerTools", paramMap, callBack)
    }
}
