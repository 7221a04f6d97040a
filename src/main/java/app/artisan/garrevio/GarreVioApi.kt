/*
 * Collects the artisan work bill calls: reading bill info, flow, house measurements, drawings,
 * acceptance items, goods, tools and clock-in state, plus actions such as giving up service or
 * changing the appointment date. Every function builds its request body and passes it, with a
 * fixed path and the caller's callback, to a new RetryRequestSender, so no state is kept between
 * calls. Non-null id parameters are always written into the map, and nullable ones only when
 * present. initJobDeliver alone sends its parameter object as the body instead of a map.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnIdBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.BuildDetailBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.StewardOnsiteService
import com.soltatro.framework.network.bean.garrevio.ToolPositionApp
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkAllTypeNewBean
import com.soltatro.framework.network.bean.garrevio.GarreVioInfoBean
import com.soltatro.framework.network.bean.garrevio.GarreVioListBean
import com.soltatro.framework.network.bean.garrevio.WorkDesignDrawing
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.framework.network.bean.garrevio.WorkJob
import com.soltatro.framework.network.bean.garrevio.WorkLookBean
import com.soltatro.framework.network.bean.garrevio.WorkLookChangeRecordBean
import com.soltatro.framework.network.bean.garrevio.WorkTaskBean
import com.soltatro.framework.network.bean.garrevio.submit.InspectionReportParam

/*工单接口
 * 类描述： 施工服务
 */

object GarreVioApi {
    /** The object itself, for callers that reach it as GarreVioApi.instance. */
    @JvmField val instance = this


    //查询服务工单信息
    fun getGarreVioInfo(garreVioId: String, callBack: ResultCallback<GarreVioInfoBean>) {
        // garreVioId is non-null here, so this key is always present. The methods below with
        // nullable ids may send an empty map instead.
        val map = HashMap<String, Any>()
        map["garreVioId"] = garreVioId
        // This path uses the workbill segment, as do giveUpService, editAppointmentDate,
        // queryWorkFlow, getGarreVioSptCodeById and queryHouseWorkTool.
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/getWorkBillInfo", map, callBack)
    }

    //初始检测
    fun initJobDeliver(param: InspectionReportParam, callBack: ResultCallback<WorkJob>) {
        // The InspectionReportParam object is the body as it stands, with no map around it, so no
        // null filtering happens here and whatever the object holds goes to send.
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/initJobDeliver", param, callBack)
    }

    /**
     * 方法描述：获取验收项item
     */
    fun getAcceptItemInfo(workAcceptItemId: String?, callBack: ResultCallback<WorkAcceptItemInfoBean>) {
        // Compare getGoodsAcceptItemInfo below. It returns the same WorkAcceptItemInfoBean but
        // keys its id as acceptItemId on the eshopbd path, so the two key names are not
        // interchangeable.
        var map = hashMapOf<String, Any>()
        if (workAcceptItemId != null)
            map["workAcceptItemId"] = workAcceptItemId
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getAcceptItemInfo", map, callBack)
    }

    /**
     * 方法描述：材料进场
     */
    fun getGoodsAcceptItemInfo(acceptItemId: String?, callBack: ResultCallback<WorkAcceptItemInfoBean>) {
        var map = hashMapOf<String, Any>()
        if (acceptItemId != null)
            map["acceptItemId"] = acceptItemId
        RetryRequestSender().send("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/getGoodsAcceptItemInfo", map, callBack)
    }

    /**
     * 方法描述：查询商品施工内容
     */
    fun getGoodsWorkContent(garreVioItemId: String?, callBack: ResultCallback<BuildDetailBean>) {
        // Takes an item id, garreVioItemId, not the work bill id, and answers with the
        // construction content as a BuildDetailBean.
        var map = hashMapOf<String, Any>()
        if (garreVioItemId != null)
            map["garreVioItemId"] = garreVioItemId
        RetryRequestSender().send("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/getGoodsWorkContent", map, callBack)
    }


    /**
     * 方法描述：获取房屋材料item（工艺记录）
     */
    fun getAcceptItemTechnologyInfo(id: String?, callBack: ResultCallback<WorkAcceptItemInfoBean?>) {
        // Unlike getAcceptItemInfo, the callback type allows a null WorkAcceptItemInfoBean, so
        // callers must handle a null result. The id goes under the bare key id.
        var map = hashMapOf<String, Any>()
        if (id != null)
            map["id"] = id
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getAcceptItemTechnologyInfo", map, callBack)
    }

    /**
     * 方法描述：服务放弃
     */
    fun giveUpService(garreVioId: String, callBack: ResultCallback<Any>) {
        // garreVioId is required and non-null. The callback is typed Any because no particular
        // result bean is read here.
        val map = HashMap<String, Any>()
        map["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/giveUpService", map, callBack)
    }

    /**
     * 方法描述：根据订单查询工单id
     * @param orderId 订单id
     */
    fun getGarreVioIdByOrder(orderId: String, callBack: ResultCallback<ReturnIdBean>) {
        val map = hashMapOf<String, Any>()
        // The orderId key maps an order to its work bill. The path segment is
        // ftWorkBillCompatible, while every other workbill call here uses ftWorkBillArtisan.
        map["orderId"] = orderId
        // This is the only path here under ftGarreVioCompatible rather than ftGarreVioArtisan. It
        // maps an order id to the work bill id carried in ReturnIdBean.
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillCompatible/getWorkBillId", map, callBack)
    }

    /**
     * 方法描述：修改最新的预约时间
     */
    fun editAppointmentDate(actualAppointmentTime: String, garreVioId: String, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        map["garreVioId"] = garreVioId
        // actualAppointmentTime is sent as the caller's string unchanged. No date parsing or
        // formatting is done here, so the caller must pass the form the endpoint expects.
        map["actualAppointmentTime"] = actualAppointmentTime
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/editAppointmentDate", map, callBack)
    }

    /**
     * 方法描述：查询工单流程
     */
    fun queryWorkFlow(garreVioId: String, callBack: ResultCallback<ReturnList<WorkTaskBean>>) {
        val map = HashMap<String, Any>()
        map["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryWorkFlow", map, callBack)
    }

    /**
     * 方法描述：查询测量房屋
     */
    fun queryMeasureTheHouse(garreVioId: String?, callBack: ResultCallback<ReturnList<WorkAllTypeNewBean>>) {
        var map = hashMapOf<String, Any>()
        // A null garreVioId leaves the key out instead of sending null. Every nullable parameter
        // in this object follows the same pattern.
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        // The ftWorkProcessArtisan segment is shared with queryHouseDesignDrawing, the accept-item
        // lookups, queryWorkList and initJobDeliver.
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryMeasureTheHouse", map, callBack)
    }

    /**
     * 方法描述：查询设计图
     */
    fun queryHouseDesignDrawing(garreVioId: String?, callBack: ResultCallback<ReturnList<WorkDesignDrawing>>) {
        var map = hashMapOf<String, Any>()
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryHouseDesignDrawing", map, callBack)
    }

    /**
     * 方法描述：查看硬装验收数据
     */
    fun getWorkAcceptItemInfo(workAcceptItemId: String?, callBack: ResultCallback<HouseWorkAcceptItemInfoBean>) {
        // Uses the same workAcceptItemId key and ftWorkProcessArtisan segment as
        // getAcceptItemInfo, but a different endpoint and the HouseWorkAcceptItemInfoBean result
        // type.
        var map = hashMapOf<String, Any>()
        if (workAcceptItemId != null)
            map["workAcceptItemId"] = workAcceptItemId
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getWorkAcceptItemInfo", map, callBack)
    }

    /**
     * 方法描述：查询工单的sptCode
     */
    fun getGarreVioSptCodeById(garreVioId: String?, callBack: ResultCallback<ReturnInt>) {
        // The endpoint name reads getWorkBillSptCodeById, while the function and its key say
        // garreVio, and the code comes back inside a ReturnInt.
        var map = hashMapOf<String, Any>()
        if (garreVioId != null)
            map["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/getWorkBillSptCodeById", map, callBack)
    }

    /**
     * 方法描述：查询更多工具
     */
    fun queryMoreTools(garreVioId: String?, callBack: ResultCallback<ReturnList<ToolPositionApp>>) {
        var map = hashMapOf<String, Any>()
        if (garreVioId != null)
            map["garreVioId"] = garreVioId
        // queryMoreTools and queryToolPosition both leave the decorate tree for
        // /v1/artisan/appconfig/toolPositionArt. This one returns a list, and the other returns a
        // single ToolPositionApp.
        RetryRequestSender().send("/v1/artisan/appconfig/toolPositionArt/queryMoreTools", map, callBack)
    }

    /**
     * 方法描述：查询工具位
     */
    fun queryToolPosition(garreVioId: String, callBack: ResultCallback<ToolPositionApp>) {
        val map = HashMap<String, Any>()
        // Unlike queryMoreTools, garreVioId is non-null here, so the key is always sent.
        map["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/artisan/appconfig/toolPositionArt/queryGjw101", map, callBack)
    }

    /**
     * 方法描述：查询管家上门服务
     */
    fun initSupervise(garreVioId: String?, callBack: ResultCallback<StewardOnsiteService>) {
        var map = hashMapOf<String, Any>()
        if (garreVioId != null)
            map["garreVioId"] = garreVioId
        // The path lies under the supervise segment, and the result arrives as a
        // StewardOnsiteService.
        RetryRequestSender().send("/v1/artisan/decorate/supervise/ftSuperviseInitArt/init", map, callBack)
    }

    /**
     * 方法描述：查询房屋施工工具
     */
    fun queryHouseWorkTool(garreVioId: String?, callBack: ResultCallback<ReturnList<GarreVioListBean>>) {
        var map = hashMapOf<String, Any>()
        if (garreVioId != null)
            map["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryHouseWorkTool", map, callBack)
    }

    /**
     * 方法描述：查询施工商品列表
     */
    fun queryWorkList(garreVioId: String, callBack: ResultCallback<ReturnList<WorkGoodsBean>>) {
        var map = hashMapOf<String, Any>()
        // garreVioId is non-null, so the body always holds exactly this one key.
        map["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkList", map, callBack)
    }

    /**
     * 方法描述：根据工单查询工序
     */
    fun queryHouseWorkItems(garreVioId: String, callBack: ResultCallback<ReturnList<WorkLookBean>>) {
        val map = HashMap<String, Any>()
        map["garreVioId"] = garreVioId
        // Both work-item queries use the "work/bill" path segment, which differs from the
        // "garrevio" segment used by the other work bill calls.
        RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryHouseWorkItems", map, callBack)
    }

    /**
     * 方法描述：查询工序商品异动记录
     */
    fun queryWorkItemGoodsRecords(garreVioItemId: String, callBack: ResultCallback<ReturnList<WorkLookChangeRecordBean>>) {
        val map = HashMap<String, Any>()
        // Keyed by garreVioItemId, an item id, like getGoodsWorkContent, and the change records
        // come back as a list.
        map["garreVioItemId"] = garreVioItemId
        RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkItemGoodsRecords", map, callBack)
    }
    /**
     * 方法描述：查询房屋是否存在周计划停工
     */
    fun houseIsExistWeekPlanStop(id: String?, callBack: ResultCallback<ReturnIdBean>) {
        var map = hashMapOf<String, Any>()
        if (id != null)
            // The key is the bare id, so nothing here fixes which kind of id it must be. The
            // answer arrives as a ReturnIdBean.
            map["id"] = id
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanStopArtisan/houseIsExistWeekPlanStop", map, callBack)
    }
    /**
     * 查询工人今天是否已经打卡了？
     */
    fun isWorkerClockedInToday(id: String?, callBack: ResultCallback<ReturnInt>) {
        var map = hashMapOf<String, Any>()
        if (id != null)
            map["id"] = id
        // This path sits outside the decorate tree, under /v1/artisan/workBill/clockIn, and a
        // ReturnInt carries the answer. A null id sends an empty map.
        RetryRequestSender().send("/v1/artisan/workBill/clockIn/workerIsClockInBillToday", map, callBack)
    }
}
