/*
 * Groups the house-page and house-dynamic requests. Each method copies its non-null arguments into
 * a fresh map, under keys that mostly match the argument names, and passes it with a fixed path
 * and the caller's callback to a new RetryRequestSender. The unpaged queries put garreVioIds at
 * the top level. The three paged ones nest their filters in a queryParam map and add pageNum plus
 * a pageSize fixed at 10. No state is shared, so calls are independent, and results arrive only
 * through the callback, typed as the bean or PageResultBean each method declares.
 */
package app.decorate.house

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.service.DoorInspection
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.service.ProjectCheck
import com.soltatro.framework.network.bean.service.ServiceEvaluate
import com.soltatro.framework.network.bean.service.ServiceSite
import com.soltatro.framework.network.bean.service.ServiceSiteBase
import com.soltatro.framework.network.bean.service.WorkAcceptInfo
import com.soltatro.framework.network.bean.service.WorkResult
import com.soltatro.framework.network.bean.user.SptBean

/**
 * 项目服务
 */
object HouseServiceApi {

    /**
     * 获取工序下服务相关数量
     * /v1/app/decorate/house/page/ftAppHousePage/getArtisanServiceInfo
     * 请求参数：artisanId(string),entryType(int),statId(string),garreVioIds(list<string>)
     * 响应：ServiceSiteBase
     */
    fun loadArtisanServiceInfo(
            artisanId: String?, entryType: Int?, statId: String?, garreVioIds: MutableList<String>?,
            callBack: ResultCallback<ServiceSiteBase>) {
        // Each of the four filters is added on its own, so any mix of them may be null and simply
        // be left out. When present, entryType goes into the map as a boxed Int.
        val params = hashMapOf<String, Any?>()
        if (null != artisanId) {
            params.put("artisanId", artisanId)
        }
        if (null != entryType) {
            params.put("entryType", entryType)
        }
        if (null != statId) {
            params.put("statId", statId)
        }
        // The map holds the caller's MutableList itself, not a copy. An empty list is still added,
        // whereas null drops the key.
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/getArtisanServiceInfo", params, callBack)
    }

    /**
     * 获取验收质检数量
     * /v1/app/decorate/house/page/ftAppHousePage/getSptAcceptNum
     * 请求参数：garreVioIds(list<string>)
     * 响应：PageResultBean<ProjectCheck>
     */
    fun loadSptAcceptNum(garreVioIds: MutableList<String>?, callBack: ResultCallback<PageResultBean<ProjectCheck>>) {
        val params = hashMapOf<String, Any?>()
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/getSptAcceptNum", params, callBack)
    }

    /**
     * 查询验收通过列表
     * /v1/app/decorate/house/page/ftAppHousePage/queryAcceptPassList
     * 请求参数：garreVioIds(list<string>)
     * 响应：PageResultBean<WorkResult>
     */
    fun queryAcceptPassList(garreVioIds: MutableList<String>?, callBack: ResultCallback<PageResultBean<WorkResult>>) {
        val params = hashMapOf<String, Any?>()
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        // A null list sends an empty body. The response is declared as a PageResultBean of
        // WorkResult, the same type queryRectifyPassList uses.
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryAcceptPassList", params, callBack)
    }

    /**
     * /v1/app/decorate/house/page/ftAppHousePage/queryArtisanServiceTabs
     * 请求参数：statId(string),garreVioIds(list<string>)
     * 响应：ServiceSite
     */
    fun queryArtisanServiceTabs(statId: String?, garreVioIds: MutableList<String>?, callBack: ResultCallback<ServiceSite>) {
        // statId and garreVioIds are independent; either may be missing from the request.
        val params = hashMapOf<String, Any?>()
        if (null != statId) {
            params.put("statId", statId)
        }
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryArtisanServiceTabs", params, callBack)
    }

    /**
     * 设计蓝图-所有图纸文件
     * /v1/app/decorate/house/page/ftAppHousePage/queryDesignImages
     * 请求参数：garreVioIds(list<string>)
     * 响应：PageResultBean<FileBean>
     */
    fun queryDesignImages(garreVioIds: MutableList<String>?, callBack: ResultCallback<PageResultBean<FileBean>>) {
        val params = hashMapOf<String, Any?>()
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryDesignImages", params, callBack)
    }

    /**
     * 查询项目评价列表
     * /v1/app/decorate/house/page/ftAppHousePage/queryEvaluateList
     * 请求参数：queryParam(garreVioIds(list<string>)),pageNum(int),pageSize(int)
     * 响应：PageResultBean<ServiceEvaluate>
     */
    fun queryEvaluateList(garreVioIds: MutableList<String>?, pageNum: Int, callBack: ResultCallback<PageResultBean<ServiceEvaluate>>) {
        val params = hashMapOf<String, Any?>()

        // Declared with non-null values, because only filters that are present are ever put in it.
        val conditionData = hashMapOf<String, Any>()
        if (null != garreVioIds) {
            conditionData.put("garreVioIds", garreVioIds)
        }

        // queryParam is always sent, and is an empty map when garreVioIds is null; the paging
        // fields sit beside it at the top level, not inside it.
        params.put("queryParam", conditionData)
        // pageNum is sent as given, with no range check. pageSize is fixed at 10, so every page
        // request for this list asks for the same size.
        params.put("pageNum", pageNum)
        params.put("pageSize", 10)
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryEvaluateList", params, callBack)
    }

    /**
     * 查询整个房子的所有标签
     * /v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryHouseAllSpt
     * 请求参数：houseId(string)
     * 响应：ReturnList<SptBean>
     */
    fun queryHouseAllSpt(houseId: String?, callBack: ResultCallback<ReturnList<SptBean>>) {
        val params = hashMapOf<String, Any?>()
        if (null != houseId) {
            // houseId is the only key here. This path sits under growth/houseDynamic rather than
            // house/page.
            params.put("houseId", houseId)
        }
        RetryRequestSender().send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryHouseAllSpt", params, callBack)
    }

    /**
     * 测量资料/房屋照片/影音照
     * /v1/app/decorate/house/page/ftAppHousePage/queryMeasureImages
     * 请求参数：garreVioIds(list<string>)
     * 响应：PageResultBean<FileBean>
     */
    fun queryMeasureImages(garreVioIds: MutableList<String>?, callBack: ResultCallback<PageResultBean<FileBean>>) {
        val params = hashMapOf<String, Any?>()
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        // Same garreVioIds-only body as queryDesignImages, with a different path; both are
        // declared as a PageResultBean of FileBean.
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryMeasureImages", params, callBack)
    }

    /**
     * 查询触点详细-分页
     * /v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryPageByHouseAndSptCode
     * 请求参数：queryParam(houseId(string),sptCode(string)),pageNum(int),pageSize(int)
     * 响应：PageResultBean<HouseDynamicDetails>
     */
    fun queryPageByHouseAndSptCode(houseId: String?, sptCode: String?, pageNum: Int, callBack: ResultCallback<PageResultBean<HouseDynamicDetails>>) {
        val params = hashMapOf<String, Any?>()

        // Both filters go into queryParam, each only when non-null. With houseId "h1" and a null
        // sptCode, the body is queryParam={houseId=h1}, pageNum, pageSize=10.
        val conditionData = hashMapOf<String, Any>()
        if (null != houseId) {
            conditionData.put("houseId", houseId)
        }
        if (null != sptCode) {
            conditionData.put("sptCode", sptCode)
        }

        // queryParam is always added, even when empty, so this request always has the paged shape.
        params.put("queryParam", conditionData)
        params.put("pageNum", pageNum)
        params.put("pageSize", 10)
        RetryRequestSender().send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryPageByHouseAndSptCode", params, callBack)
    }

    /**
     * 查询巡检列表
     * /v1/app/decorate/house/page/ftAppHousePage/queryPatrolList
     * 请求参数：queryParam(garreVioIds(list<string>)),pageNum(int),pageSize(int)
     * 响应：PageResultBean<DoorInspection>
     */
    fun queryPatrolList(garreVioIds: MutableList<String>?, pageNum: Int, callBack: ResultCallback<PageResultBean<DoorInspection>>) {
        val params = hashMapOf<String, Any?>()

        // Built the same way as in queryEvaluateList, with garreVioIds as the only filter.
        val conditionData = hashMapOf<String, Any>()
        if (null != garreVioIds) {
            conditionData.put("garreVioIds", garreVioIds)
        }

        // Paged like queryEvaluateList, whereas the unpaged garreVioIds queries in this object
        // send the list at the top level, not wrapped in queryParam.
        params.put("queryParam", conditionData)
        params.put("pageNum", pageNum)
        // As in the other paged queries, the page size cannot be chosen by the caller.
        params.put("pageSize", 10)
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryPatrolList", params, callBack)
    }

    /**
     * 查询整改通过列表
     * /v1/app/decorate/house/page/ftAppHousePage/queryRectifyPassList
     * 请求参数：garreVioIds(list<string>)
     * 响应：PageResultBean<WorkResult>
     */
    fun queryRectifyPassList(garreVioIds: MutableList<String>?, callBack: ResultCallback<PageResultBean<WorkResult>>) {
        val params = hashMapOf<String, Any?>()
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        // Same body as queryAcceptPassList; only the path differs, and both responses are declared
        // as a PageResultBean of WorkResult.
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryRectifyPassList", params, callBack)
    }

    /**
     * 查询施工验收
     * /v1/app/decorate/house/page/ftAppHousePage/queryWorkAccept
     * 请求参数：garreVioIds(list<string>)
     * 响应：PageResultBean<WorkAcceptInfo>
     */
    fun queryWorkAccept(garreVioIds: MutableList<String>?, callBack: ResultCallback<PageResultBean<WorkAcceptInfo>>) {
        val params = hashMapOf<String, Any?>()
        if (null != garreVioIds) {
            params.put("garreVioIds", garreVioIds)
        }
        RetryRequestSender().send("/v1/app/decorate/house/page/ftAppHousePage/queryWorkAccept", params, callBack)
    }

    /**
     * 更新点赞
     * /v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/thumpUp
     * 请求参数：dynamicId(string)
     * 响应：Object
     */
    fun thumpUp(sptCode: String?, callBack: ResultCallback<Any>) {
        // Whatever value is passed as sptCode goes out under the key dynamicId. A null value sends
        // an empty body.
        val params = hashMapOf<String, Any?>()
        if (null != sptCode) {
            params.put("dynamicId", sptCode)
        }
        // The callback is typed Any, so the caller gets no specific bean type back from this
        // request.
        RetryRequestSender().send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/thumpUp", params, callBack)
    }

}
