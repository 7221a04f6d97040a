/*
 * Wraps each house-related backend endpoint in one function that builds a parameter map and sends
 * it. Every function creates a fresh HashMap and adds each argument only when it is non-null. It
 * then passes the endpoint path, the map and the caller's ResultCallback to a newly created
 * RetryRequestSender, and the callback's type parameter names the bean the response is read into.
 * The object holds no state, so the functions share nothing and can be called in any order. Most
 * functions send a flat map keyed by houseId or id, while queryHouseTodayDynamicList nests its
 * filter under queryParam beside paging keys.
 */
package app.decorate.api

import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.house.HouseCallCost
import com.soltatro.framework.network.bean.house.HouseModule
import com.soltatro.framework.network.bean.house.HouseNoReasonRefund
import com.soltatro.framework.network.bean.house.HouseWorkDynamic
import com.soltatro.framework.network.bean.house.HouseWorkPatrol
import com.soltatro.framework.network.bean.house.MaterialDynamic
import com.soltatro.framework.network.bean.house.MyHouse
import com.soltatro.framework.network.bean.house.MySpend
import com.soltatro.framework.network.bean.house.MySpendDetail
import com.soltatro.framework.network.bean.house.MyTask
import com.soltatro.framework.network.bean.house.MyTool
import com.soltatro.framework.network.bean.house.NoHouse
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.service.ServiceWorker
import com.soltatro.framework.network.bean.task.StopWork
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

/**
 * 我的房子手册
 * */

object MyHouseApi {
    /**
     * 馆员信息  /v1/app/decorate/myhouse/ftAppMyHouse/getCallNum
     * **/
    fun getCallNum(callBack: ResultCallback<FileBean>) {
        // No argument is taken, so the map stays empty and the request carries no parameters; a
        // new sender is built for this one call.
        val paramMap = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/getCallNum", paramMap, callBack)
    }

    /**
     * 根据用户获取默认首页房子  /v1/app/decorate/myhouse/ftAppMyHouse/getDefaultHouse
     * **/
    fun getDefaultHouse(callBack: ResultCallback<MyHouse>) {
        // Sends an empty map, so nothing the caller passes selects which house comes back.
        val paramMap = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/getDefaultHouse", paramMap, callBack)
    }

    /**
     *   我的房子支出 （name  cost）    /v1/app/decorate/myhouse/ftAppMyHouse/getHouseCost
     * **/
    fun getHouseCost(houseId: String?, callBack: ResultCallback<MySpend>) {
        val paramMap = HashMap<String, Any>()
        // A null houseId leaves the key out rather than sending a null value, since the map's
        // value type is the non-null Any; houseId "h1" gives {houseId=h1}, and null gives {}.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/getHouseCost", paramMap, callBack)
    }

    /**
     * 我的房子支出
     * */
    fun getHouseDetailsCost(houseId: String?, callBack: ResultCallback<MySpendDetail>) {
        val paramMap = HashMap<String, Any>()
        // Same houseId rule as getHouseCost, but the request goes to the ftAppMyHouseDetails path
        // and the callback expects MySpendDetail instead of MySpend.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseDetails/getHouseDetailsCost", paramMap, callBack)
    }

    /**
     * 我的 > 停工详情 v1/app/decorate/weekplan/ftDecWeekPlanStopApp/getHouseWeekPlanStop
     *
     * **/
    fun getHouseWeekPlanStop(id: String?, callBack: ResultCallback<StopWork>) {
        val paramMap = HashMap<String, Any>()
        // The key is id, not houseId, so callers must pass the value this endpoint expects under
        // id; a null id sends an empty map.
        id?.let { paramMap["id"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/weekplan/ftDecWeekPlanStopApp/getHouseWeekPlanStop", paramMap, callBack)
    }

    /**
     * 我的房子头部管家 /v1/app/decorate/myhouse/ftAppMyHouse/getLastAgent
     * **/
    fun getLastAgent(houseId: String?, callBack: ResultCallback<MyTask>) {
        val paramMap = HashMap<String, Any>()
        // A null houseId sends an empty map to the getLastAgent endpoint.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/getLastAgent", paramMap, callBack)
    }

    /**
     * 获取新增我的房子数据 /v1/app/decorate/myhouse/ftAppMyHouse/getNoHousePage
     * **/
    fun getNoHousePage(callBack: ResultCallback<NoHouse>) {
        // Takes no house id, so an empty map is sent.
        val paramMap = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/getNoHousePage", paramMap, callBack)
    }

    /**
     * 房屋验收记录详情
     * */
    fun getPatrolDetails(id: String?, callBack: ResultCallback<WorkPatrolRecord>) {
        val paramMap = HashMap<String, Any>()
        // Uses a housework path under /v1/app/page rather than a myhouse path.
        // queryCheckRecordDetail has the same doc title and record type but another path and a
        // nullable result type.
        id?.let { paramMap["id"] = it }
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getPatrolDetails", paramMap, callBack)
    }

    /**
     * 业主跟新游标
     * */
    fun insertSelectHouse(id: String?, callBack: ResultCallback<Any>) {
        val paramMap = HashMap<String, Any>()
        // The response is typed as Any, so the callback gets no specific bean; a null id sends an
        // empty map to the insert endpoint.
        id?.let { paramMap["id"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/insertSelectHouse", paramMap, callBack)
    }

    /**
     *  首页是否隐藏
     * */
    fun isShowRewardByHouseId(houseId: String?, callBack: ResultCallback<ReturnInt>) {
        val paramMap = HashMap<String, Any>()
        // The path is under the marketing reward service, not myhouse, and the answer comes back
        // as a ReturnInt.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/marketing/reward/ftMarRewardGoodsApp/isShowRewardByHouseId", paramMap, callBack)
    }

    /**
     * 房屋验收记录列表
     * */
    fun queryAllCheckRecords(houseId: String?, callBack: ResultCallback<PageResultBean<WorkPatrolRecord>>) {
        val paramMap = HashMap<String, Any>()
        // The result is a PageResultBean, yet no pageNum or pageSize is put in the map; only
        // houseId is sent, and only when it is non-null.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouseDetails/queryAppMyHouseAllCheckRecord", paramMap, callBack)
    }

    /**
     * 房屋验收记录详情
     * */
    fun queryCheckRecordDetail(id: String?, callBack: ResultCallback<WorkPatrolRecord?>) {
        val paramMap = HashMap<String, Any>()
        // The callback is typed for WorkPatrolRecord?, so a handler for this call must accept a
        // null record, unlike the handler for getPatrolDetails.
        id?.let { paramMap["id"] = it }
        RetryRequestSender().send(
                "/v1/app/decorate/myhouse/ftAppMyHouseDetails/queryAppMyHouseCheckRecordDetail",
                paramMap,
                callBack
        )
    }


    /**
     * 我的房子学费预估    /v1/app/decorate/myhouse/ftAppMyHouse/queryHouseCallCost
     * **/
    fun queryHouseCallCost(houseId: String?, callBack: ResultCallback<ReturnList<HouseCallCost>>) {
        val paramMap = HashMap<String, Any>()
        // Only houseId is sent; the estimates come back as a ReturnList of HouseCallCost.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/queryHouseCallCost", paramMap, callBack)
    }

    /**
     * 设计交底 /v1/app/decorate/deliverynode/ftWorkProcessApp/queryHouseDesignDeliverInfo
     *交付节点名字(houseDesignDeliverInfoDOList.sortName) 是否验收(pointList.isDeliver )
     * **/
    fun queryHouseDesignDeliverInfo(
            houseId: String?,
            callBack: ResultCallback<PageResultBean<HouseWorkAcceptItemInfoBean>>
    ) {
        val paramMap = HashMap<String, Any>()
        // Sends only houseId even though the result is a paged list of acceptance items; the path
        // is under deliverynode, not myhouse.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/deliverynode/ftWorkProcessApp/queryHouseDesignDeliverInfo", paramMap, callBack)
    }

    /**
     * 业主 > 今日动态
     * */
    fun queryHouseTodayDynamicList(
            houseId: String?,
            pageNum: Int,
            callBack: ResultCallback<ReturnList<HouseDynamicDetails>>
    ) {
        // houseId goes into an inner map that becomes queryParam, and the paging keys sit beside
        // it in the outer map. For houseId "h1" and pageNum 2 this gives {queryParam={houseId=h1},
        // pageNum=2, pageSize=10}, and a null houseId still sends queryParam as an empty map.
        val paramMap = HashMap<String, Any>()
        houseId?.let { paramMap["houseId"] = it }
        val map = HashMap<String, Any>()
        map["queryParam"] = paramMap
        map["pageNum"] = pageNum
        // The page size is fixed at 10 here, so the caller controls only pageNum.
        map["pageSize"] = 10
        // The outer map holding the paging keys is what gets sent, not the inner paramMap.
        RetryRequestSender()
            .send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryHouseTodayDynamicList", map, callBack)
    }

    /**
     * 房子动态 --- 我的房子工地动态
     * */
    fun queryMyHouseTodayDynamics(houseId: String?, callBack: ResultCallback<ReturnList<HouseWorkDynamic>>) {
        val paramMap = HashMap<String, Any>()
        // Sends a flat houseId map, unlike queryHouseTodayDynamicList on the same houseDynamic
        // service, which nests its filter and adds paging keys.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryMyHouseTodayDynamics", paramMap, callBack)
    }

    /**
     * 业主APP我的房子首页主模块显示 --- app
     * */
    fun queryModuleShow(houseId: String?, callBack: ResultCallback<ReturnList<HouseModule>>) {
        val paramMap = HashMap<String, Any>()
        // A null houseId sends an empty map; the modules come back as a ReturnList of HouseModule.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/queryModuleShow", paramMap, callBack)
    }

    /**
     * 获取我的房子下的工匠
     * **/
    fun queryMyHouseArtisans(houseId: String?, callBack: ResultCallback<ReturnList<ServiceWorker>>) {
        val paramMap = HashMap<String, Any>()
        // The artisans come back as a ReturnList of ServiceWorker, keyed only by houseId.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/queryMyHouseArtisans", paramMap, callBack)
    }

    /**
     * 业主我的房子宝贝 ---
     * */
    fun queryMyHouseOrderDeliverList(houseId: String?, callBack: ResultCallback<PageResultBean<MaterialDynamic>>) {
        val paramMap = HashMap<String, Any>()
        // The result is paged, but no paging keys are sent, only houseId when it is non-null.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouse/queryMyHouseOrderDeliverList", paramMap, callBack)
    }

    /**
     * 管家不满意保障中心
     * */
    fun queryMyHouseStewardGoodsGuarantee(
            houseId: String?,
            artisanId: String?,
            sptId: String?,
            callBack: ResultCallback<HouseNoReasonRefund>
    ) {
        val paramMap = HashMap<String, Any>()
        // Each of the three ids is added on its own, so any mix of them can be absent; with only
        // sptId set the map is {sptId=...}, and with none set it is {}.
        houseId?.let { paramMap["houseId"] = it }
        artisanId?.let { paramMap["artisanId"] = it }
        sptId?.let { paramMap["sptId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouse/queryMyHouseStewardGoodsGuarantee", paramMap, callBack)
    }

    /**
     * 获取验收详情
     * */
    fun queryMyHouseWorkPunch(houseId: String?, callBack: ResultCallback<HouseWorkPatrol>) {
        val paramMap = HashMap<String, Any>()
        // A null houseId sends an empty map; the result is a single HouseWorkPatrol.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/queryMyHouseWorkPunch", paramMap, callBack)
    }

    /**
     * 今日材料 --- app
     * */
    fun queryTodayMyHouseOrderDeliverList(
            houseId: String?,
            callBack: ResultCallback<ReturnList<MaterialDynamic>>
    ) {
        val paramMap = HashMap<String, Any>()
        // Uses the same MaterialDynamic bean as queryMyHouseOrderDeliverList, but on the
        // queryToday path and returning a ReturnList rather than a PageResultBean.
        houseId?.let { paramMap["houseId"] = it }
        RetryRequestSender()
            .send("/v1/app/decorate/myhouse/ftAppMyHouse/queryTodayMyHouseOrderDeliverList", paramMap, callBack)
    }

    /**
     * 设备工具接口返回的是字段是itemList
     * queryTools
     * /v1/app/decorate/myhouse/ftAppMyHouse/queryTools
     * **/
    fun queryTools(houseId: String?, callBack: ResultCallback<MyTool>) {
        val paramMap = HashMap<String, Any>()
        // Written as a block, but it has the same effect as the one-line houseId guards elsewhere.
        houseId?.let {
            paramMap["houseId"] = it
        }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/queryTools", paramMap, callBack)
    }

    /**
     *  获取我的房子列表
     * **/
    fun selectHouseList(callBack: ResultCallback<ReturnList<MyHouse>>) {
        // Sends an empty map, so nothing sent from here narrows the house list.
        val paramMap = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouse/selectHouseList", paramMap, callBack)
    }
}
