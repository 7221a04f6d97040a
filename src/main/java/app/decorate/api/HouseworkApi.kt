/*
 * Wraps housework and house-page endpoints as one-call methods. Each method builds a HashMap of
 * request fields, skips any argument that is null, and hands the path, map and callback to a newly
 * created RetryRequestSender. The object keeps no state between calls, so the methods can be
 * called in any order. Two request shapes occur. Flat maps put every field at the top level. Paged
 * maps nest the filters under queryParam, with pageNum and pageSize beside it.
 */
package app.decorate.api

import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnBool
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.homepage.HomepageInfo
import com.soltatro.framework.network.bean.homepage.HotVillage
import com.soltatro.framework.network.bean.homepage.ServiceGuaranteeInfo
import com.soltatro.framework.network.bean.house.ArtisanAccept
import com.soltatro.framework.network.bean.house.ArtisanDisclose
import com.soltatro.framework.network.bean.house.ArtisanTool
import com.soltatro.framework.network.bean.house.DesignModuleInfo
import com.soltatro.framework.network.bean.house.HouseImage
import com.soltatro.framework.network.bean.house.HouseListBean
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.network.bean.house.WorkPre
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.framework.network.bean.task.WeeklyPlan
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

import java.util.HashMap

/**
 * As a Kotlin object this is one shared instance. Every call builds its own param map, so
 * concurrent calls never share request data.
 */
object HouseworkApi {
    
    /**根据工序获取验收商品*/
    fun getAcceptGoods(garreVioIds: List<String>?,callBack: ResultCallback<ArtisanAccept>) {
        // The map's value type is non-null Any, so a null argument cannot be stored. The null
        // checks leave such keys out of the request rather than sending null.
        val param = HashMap<String, Any>()
       // garreVioIds goes at the top level here, unlike the paged endpoints below that nest it
       // under queryParam.
       if(garreVioIds!=null) param["garreVioIds"] = garreVioIds
        // No sender is reused: each request gets its own RetryRequestSender, created on the spot
        // and given the path, map and callback.
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getAcceptGoods", param, callBack)
    }
    
    /**获取设计交底*/
    fun getDesignDrawingDto(garreVioIds: List<String>?,callBack: ResultCallback<DesignModuleInfo>) {
        val param = HashMap<String, Any>()
       if(garreVioIds!=null) param["garreVioIds"] = garreVioIds
        // This call goes to the artisan homepage controller rather than ftHouseWorkApp. It still
        // takes the same top-level garreVioIds field as getAcceptGoods.
        RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/getDesignDrawingDto", param, callBack)
    }
    
    /**服务保障相关信息*/
    fun getGuarantee(callBack: ResultCallback<ServiceGuaranteeInfo>) {
        // No fields are added, so the request carries an empty map. The endpoint receives no house
        // or city filter from this method.
        val param = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/decorate/house/guarantee/ftAppHouseGuarantee/getGuarantee", param, callBack)
    }
    
    /**首页模块展示接口*/
    fun getHousePage(houseId: String?,callBack: ResultCallback<HomepageInfo>) {
        val param = HashMap<String, Any>()
       // With houseId null the map stays empty, and the request is still sent.
       if(houseId!=null) param["houseId"] = houseId
        RetryRequestSender().send("/v1/app/page/housepage/ftHousePageApp/getHousePage", param, callBack)
    }
    
    /**查询输出列表*/
    fun getWorkDisclose(houseId: String?,sptCode: String?,garreVioIds: List<String>?,callBack: ResultCallback<ArtisanTool>) {
        val param = HashMap<String, Any>()
       // All three fields sit at the top level and each is optional. For example, houseId "h1"
       // with sptCode and garreVioIds null sends only {houseId=h1}.
       if(houseId!=null) param["houseId"] = houseId
        if(sptCode!=null) param["sptCode"] = sptCode
       if(garreVioIds!=null) param["garreVioIds"] = garreVioIds
        // The callback is typed ArtisanTool, while queryStewardWorkDisclose, which sends the same
        // three fields, expects ReturnList<ArtisanDisclose>.
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getWorkDisclose", param, callBack)
    }
    
    /**房子模块工序的验收初始化信息*/
    fun queryConstructionAcceptList(houseId: String?,callBack: ResultCallback<ReturnList<ArtisanAccept>>) {
        val param = HashMap<String, Any>()
       if(houseId!=null) param["houseId"] = houseId
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryConstructionAcceptList", param, callBack)
    }
    
    /**查询热销楼盘列表*/
    fun queryHotVillageList(callBack: ResultCallback<PageResultBean<HotVillage>>) {
        val param = HashMap<String, Any>()
       		// cityCode is read from SettingsCache on every call rather than passed in. The request
       		// therefore follows whatever city the cache holds at that moment.
       		val cityCode =SettingsCache.init().cityCode
        param["cityCode"] = cityCode
        RetryRequestSender().send("/v1/app/hot/village/queryHotVillageList", param, callBack)
    }
    
    /**查询人员对房子动态*/
    fun queryHouseDynamicSptType(houseId: String?,sptType: Int?,pageNum: Int,callBack: ResultCallback<ReturnList<HouseDynamicDetails>>) {
        val param = HashMap<String, Any>()
 // Filters go into a nested map. The body then has the form {queryParam={houseId, sptType},
 // pageNum, pageSize}.
 val queryParam = HashMap<String, Any>()
       if(houseId!=null) queryParam["houseId"] = houseId
        // sptType is an Int and is sent as a number. The sibling method
        // queryHouseWorkDynamicSptCode filters by the String sptCode instead.
        if(sptType!=null) queryParam["sptType"] = sptType
 // queryParam is attached even when both filters are null. In that case the server receives an
 // empty nested map, not a missing key.
 param["queryParam"] = queryParam
        param["pageNum"] = pageNum
        // The page size is fixed at 10, so callers can only choose which page to ask for, through
        // pageNum.
        param["pageSize"] = 10
        RetryRequestSender().send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryHouseDynamicSptType", param, callBack)
    }
    
    /**查询房子是否是热销楼盘*/
    fun queryHouseIsHotVillage(callBack: ResultCallback<ReturnBool>) {
        val param = HashMap<String, Any>()
       		// This uses the same cityCode lookup as queryHotVillageList. No houseId is sent, so
       		// cityCode is the only field in the request.
       		val cityCode =SettingsCache.init().cityCode
        param["cityCode"] = cityCode
        RetryRequestSender().send("/v1/app/hot/village/queryHouseIsHotVillage", param, callBack)
    }
    
    /**工长巡查动态账本*/
    fun queryHouseWorkDynamicSptCode(houseId: String?,sptCode: String?,pageNum: Int,callBack: ResultCallback<ReturnList<HouseDynamicDetails>>) {
        val param = HashMap<String, Any>()
 // The body has the same shape as in queryHouseDynamicSptType. Only the filter field (sptCode
 // instead of sptType) and the path differ.
 val queryParam = HashMap<String, Any>()
       if(houseId!=null) queryParam["houseId"] = houseId
        if(sptCode!=null) queryParam["sptCode"] = sptCode
 param["queryParam"] = queryParam
        param["pageNum"] = pageNum
        // As in the other dynamic query, the page size is fixed at 10 and the caller supplies
        // pageNum.
        param["pageSize"] = 10
        RetryRequestSender().send("/v1/app/decorate/growth/houseDynamic/ftHouseDynamicApp/queryHouseWorkDynamicSptCode", param, callBack)
    }
    
    /**主材提醒列表*/
    fun queryMaterialReminder(garreVioIds: List<String>?,callBack: ResultCallback<PageResultBean<MainMaterialRemind>>) {
        val param = HashMap<String, Any>()
 val queryParam = HashMap<String, Any>()
       // A null garreVioIds leaves queryParam empty, but queryParam itself is still sent.
       if(garreVioIds!=null) queryParam["garreVioIds"] = garreVioIds
 param["queryParam"] = queryParam
        // There is no pageNum parameter, so the request always asks for page 1 with size 999. This
        // method can fetch only that one page.
        param["pageNum"] = 1
        param["pageSize"] = 999
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryMaterialReminder", param, callBack)
    }
    
    /**获取房子巡查记录*/
    fun queryPatrolList(garreVioIds: List<String>?,callBack: ResultCallback<PageResultBean<WorkPatrolRecord>>) {
        val param = HashMap<String, Any>()
 val queryParam = HashMap<String, Any>()
       // The body is identical to queryMaterialReminder's. Only the path and the callback's result
       // type differ.
       if(garreVioIds!=null) queryParam["garreVioIds"] = garreVioIds
 param["queryParam"] = queryParam
        param["pageNum"] = 1
        param["pageSize"] = 999
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryPatrolList", param, callBack)
    }
    
    /**相册列表*/
    fun queryHousePagePhotoAlbum(houseId: String?,callBack: ResultCallback<ReturnList<HouseImage>>) {
        val param = HashMap<String, Any>()
       // The map is flat with only houseId. Unlike the dynamic queries, there is no paging.
       if(houseId!=null) param["houseId"] = houseId
        RetryRequestSender().send("/v1/app/page/housepage/ftHousePageApp/queryHousePagePhotoPhotoAlbum", param, callBack)
    }
    
    /**房子模块工序的管家验收初始化信息*/
    fun queryStewardAcceptList(houseId: String?,sptCode: String?,garreVioIds: List<String>?,callBack: ResultCallback<ReturnList<ArtisanAccept>>) {
        // houseId, sptCode and garreVioIds are independent, so any subset of them may be sent.
        val param = HashMap<String, Any>()
       if(houseId!=null) param["houseId"] = houseId
        if(sptCode!=null) param["sptCode"] = sptCode
       if(garreVioIds!=null) param["garreVioIds"] = garreVioIds
        // These are the same three optional fields as getWorkDisclose, but the callback expects a
        // ReturnList of ArtisanAccept.
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryStewardAcceptList", param, callBack)
    }
    
    /**管家支付后,管家输出列表*/
    fun queryStewardWorkDisclose(houseId: String?,sptCode: String?,garreVioIds: List<String>?,callBack: ResultCallback<ReturnList<ArtisanDisclose>>) {
        val param = HashMap<String, Any>()
       // These are the same fields as queryStewardAcceptList. The result type is
       // ReturnList<ArtisanDisclose>.
       if(houseId!=null) param["houseId"] = houseId
        if(sptCode!=null) param["sptCode"] = sptCode
       if(garreVioIds!=null) param["garreVioIds"] = garreVioIds
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryStewardWorkDisclose", param, callBack)
    }
    
    /**周计划列表*/
    fun queryWeekPlan(garreVioIds: List<String>?,callBack: ResultCallback<PageResultBean<WeeklyPlan>>) {
        val param = HashMap<String, Any>()
 val queryParam = HashMap<String, Any>()
       // The request follows the same page 1, size 999 pattern as queryMaterialReminder, with
       // garreVioIds nested under queryParam.
       if(garreVioIds!=null) queryParam["garreVioIds"] = garreVioIds
 param["queryParam"] = queryParam
        param["pageNum"] = 1
        param["pageSize"] = 999
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryWeekPlan", param, callBack)
    }
    
    /**工序准备列表*/
    fun queryWorkPrepare(garreVioIds: List<String>?,callBack: ResultCallback<ReturnList<WorkPre>>) {
        val param = HashMap<String, Any>()
 // The request is paged like queryWeekPlan, yet the callback type is ReturnList<WorkPre> rather
 // than PageResultBean.
 val queryParam = HashMap<String, Any>()
       if(garreVioIds!=null) queryParam["garreVioIds"] = garreVioIds
 param["queryParam"] = queryParam
        param["pageNum"] = 1
        param["pageSize"] = 999
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryWorkPrepare", param, callBack)
    }
    
    /**通过楼盘id来查询房子*/
    fun searchHousesByVillageId(villageId: String?,pageNum: Int,callBack: ResultCallback<PageResultBean<HouseListBean>>) {
        val param = HashMap<String, Any>()
       // villageId goes at the top level, not under queryParam as in the other paged calls.
       // pageSize is fixed at 10 and the caller supplies pageNum.
       if(villageId!=null) param["villageId"] = villageId
        param["pageNum"] = pageNum
        param["pageSize"] = 10
        RetryRequestSender().send("/v1/app/house/search/searchHousesByVillageId", param, callBack)
    }
    
    
}
