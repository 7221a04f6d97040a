/*
 * Wraps the server's on-site booking and on-site bill endpoints, one method per endpoint. Every
 * method builds a new parameter map and copies in only the arguments that are not null. It then
 * hands that map, a fixed endpoint path and the caller's callback to a newly created
 * RetryRequestSender. The reply reaches the caller only through that callback, parsed as the
 * callback's type parameter. Nothing is stored between calls, so no method depends on another
 * having run first.
 */
package app.api.onsite2

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.craftsman.LocationParamKt
import com.soltatro.framework.network.bean.designerdtd.DesignDtDDetail
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.framework.network.bean.designerdtd.DesignerDtDRecord

/**
 * A singleton whose only field is instance; each method works only from its own arguments.
 */
object OnsiteBillApi{
    /** The object itself, for callers that reach it as OnsiteBillApi.instance. */
    @JvmField val instance = this


    /**
     * 是否可以申请上门账单(主动申请接单模式)
    @param onsiteOrderId    上门订单id
    @param location    经纬度
     */
    fun checkArtisanActiveOnsiteBill(onsiteOrderId: String?, location: LocationParamKt?, callBack: ResultCallback<Any?>){
        // The map's value type is the non-null Any, so a null argument cannot be stored; the
        // checks below leave such keys out of the request entirely instead of sending them empty.
        val param: MutableMap<String, Any> = HashMap()
        if(onsiteOrderId!=null)param["onsiteOrderId"]=onsiteOrderId
        if(location!=null)param["location"]=location
        // A new sender is created for each request, so nothing from an earlier call is reused; the
        // result, typed Any?, is delivered only to callBack.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/checkArtisanActiveOnsiteBill",param, callBack)
    }

    /**
     * 是否可以完成上门任务(工匠主动模式)
    @param onsiteBillId    上门账单ID
    @param location    经纬度
     */
    fun checkArtisanCompleteOnsiteBill(onsiteBillId: String?, location: LocationParamKt?, callBack: ResultCallback<Any?>){
        val param: MutableMap<String, Any> = HashMap()
        // Same shape as the check above, but keyed by the bill's own id rather than the order id.
        if(onsiteBillId!=null)param["onsiteBillId"]=onsiteBillId
        if(location!=null)param["location"]=location
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/checkArtisanCompleteOnsiteBill",param, callBack)
    }

    /**
     * 完成上门任务反馈表
    @param id    主键id
    @param serviceResultsContent    服务结果内容
    @param fieldServiceImages    现场服务图片
    @param numberPlateImages    车牌号照片
    @param location    经纬度
     */
    fun completeOnsiteBill(id: String?, serviceResultsContent: String?, fieldServiceImages: List<FileBean>?, numberPlateImages: List<FileBean>?, location: LocationParamKt?, callBack: ResultCallback<ReturnString>){
        // Up to five keys; with every argument null the request carries an empty map.
        val param: MutableMap<String, Any> = HashMap()
        if(id!=null)param["id"]=id
        if(serviceResultsContent!=null)param["serviceResultsContent"]=serviceResultsContent
        // The image lists are put in as given, so an empty list is not null and is still sent.
        if(fieldServiceImages!=null)param["fieldServiceImages"]=fieldServiceImages
        if(numberPlateImages!=null)param["numberPlateImages"]=numberPlateImages
        if(location!=null)param["location"]=location
        // Completion addresses the bill by its own id, unlike insertOnsiteBillByActive, which
        // addresses it through onsiteOrderId.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/completeOnsiteBill",param, callBack)
    }

    /**
     * 获取上门账单详情
     */
    fun getOnsiteBillDetails(id: String?, callBack: ResultCallback<DesignDtDDetail>){
        val param: MutableMap<String, Any> = HashMap()
        if(id!=null)param["id"]=id
        // Returns the bill as a DesignDtDDetail through the bill controller path.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/getOnsiteBillDetails",param, callBack)
    }

    /**
     * 根据id获取上门订单
     */
    fun getOnsiteOrderById(id: String?, callBack: ResultCallback<DesignerDtD>){
        val param: MutableMap<String, Any> = HashMap()
        if(id!=null)param["id"]=id
        // This path is on the ftDecOnsiteOrderArtisan controller rather than the bill one, and the
        // reply is parsed as a DesignerDtD.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteOrderArtisan/getOnsiteOrderById",param, callBack)
    }

    /**
     * 填写/修改主动接单模式上门账单
    @param onsiteOrderId    上门订单id
    @param serviceResultsContent    服务结果内容
    @param fieldServiceImages    现场服务图片
    @param numberPlateImages    车牌号图片
    @param location    经纬度
     */
    fun insertOnsiteBillByActive(onsiteOrderId: String?, serviceResultsContent: String?, fieldServiceImages: List<FileBean>?, numberPlateImages: List<FileBean>?, location: LocationParamKt?, callBack: ResultCallback<ReturnString>){
        // Takes the same five fields as completeOnsiteBill, except that the first is sent as
        // onsiteOrderId, so the bill is reached through its order.
        val param: MutableMap<String, Any> = HashMap()
        if(onsiteOrderId!=null)param["onsiteOrderId"]=onsiteOrderId
        if(serviceResultsContent!=null)param["serviceResultsContent"]=serviceResultsContent
        if(fieldServiceImages!=null)param["fieldServiceImages"]=fieldServiceImages
        if(numberPlateImages!=null)param["numberPlateImages"]=numberPlateImages
        if(location!=null)param["location"]=location
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/insertOnsiteBillByActive",param, callBack)
    }

    /**
     * 填写/修改指派模式和邀请模式上门账单
    @param onsiteOrderId    上门订单id
    @param desireDate    期望服务日期
    @param remark    备注
     */
    fun insertOnsiteBillByInvite(onsiteOrderId: String?, desireDate: String?, remark: String?, callBack: ResultCallback<ReturnString?>){
        val param: MutableMap<String, Any> = HashMap()
        if(onsiteOrderId!=null)param["onsiteOrderId"]=onsiteOrderId
        // desireDate is sent as a plain string; no date format is checked here.
        if(desireDate!=null)param["desireDate"]=desireDate
        if(remark!=null)param["remark"]=remark
        // The callback accepts a null ReturnString, unlike the active-mode insert above.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/insertOnsiteBillByInvite",param, callBack)
    }

    /**
     * 根据当前所在城市查询上门预约（不展示房间拆改花名册 的服务单）
     */
    fun queryArtisanOnsiteOrderByPage(pageNum: Int, callBack: ResultCallback<PageResultBean<DesignerDtD?>?>){
        val param: MutableMap<String, Any> = HashMap()
        // pageNum is sent as given, with no check for zero or negative values.
        param["pageNum"]=pageNum
        // Page size is fixed at 20, so a caller needing 45 items must request three pages, the
        // last holding 5.
        param["pageSize"]=20
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteOrderArtisan/queryArtisanOnsiteOrderByPage",param, callBack)
    }

    /**
     * 根据当前所在城市查询上门预约（展示房间拆改花名册 的服务单）
     */
    fun queryArtisanServiceOnsiteOrderByPage(keyword: String?,pageNum: Int, callBack: ResultCallback<PageResultBean<DesignerDtD>>){
        val param: MutableMap<String, Any> = HashMap()

        // Filters go in a nested map under queryParam while paging stays at the top level; keyword
        // "tile" and pageNum 2 give {pageNum=2, pageSize=20, queryParam={keyword=tile}}.
        val queryParam: MutableMap<String, Any> = HashMap()
        if(keyword!=null)queryParam["keyword"]=keyword
        param["pageNum"]=pageNum
        param["pageSize"]=20
        // queryParam is always attached, so a null keyword sends an empty nested map rather than
        // leaving the key out.
        param["queryParam"]=queryParam
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteOrderArtisan/queryArtisanServiceOnsiteOrderByPage",param, callBack)
    }

    /**
     * 根据上门预约id，查询填写的反馈表
    @param id    上门预约id
     */
    fun queryOnsiteBillByOnsiteOrderId(id: String?, callBack: ResultCallback<ReturnList<DesignerDtDRecord>>){
        val param: MutableMap<String, Any> = HashMap()
        // The order id goes out under the key id, not onsiteOrderId; the reply is a ReturnList of
        // DesignerDtDRecord.
        if(id!=null)param["id"]=id
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/queryOnsiteBillByOnsiteOrderId",param, callBack)
    }

    /**
     * 根据houseId 查询工匠派单模式上门预约（不展示房间拆改花名册 的服务单）
     */
    fun queryOnsiteOrderByHouseId(houseId: String?, callBack: ResultCallback<PageResultBean<DesignerDtD>>){
        val param: MutableMap<String, Any> = HashMap()
        // Although the reply is a PageResultBean, no pageNum or pageSize is sent; only houseId,
        // when it is not null.
        if(houseId!=null)param["houseId"]=houseId
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteOrderArtisan/queryOnsiteOrderByHouseId",param, callBack)
    }

    /**
     * 指派模式和邀请模式回复之前的反馈表，未操作前未待确定状态，只有未完成状态时可以操作
    @param id    上门订单id
    @param reservationDate    预约服务日期
     */
    fun responseOnsiteBill(id: String?, reservationDate: String?, callBack: ResultCallback<Any?>){
        val param: MutableMap<String, Any> = HashMap()
        if(id!=null)param["id"]=id
        if(reservationDate!=null)param["reservationDate"]=reservationDate
        // Sends the same id and reservationDate keys as updateReservationDate; the endpoint path
        // alone selects the action.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/responseOnsiteBill",param, callBack)
    }

    /**
     * 派送模式下抢单前撤销回复的预约时间，只可以在待支付和待确认状态操作
    @param id    账单id
     */
    fun revokeOnsiteBill(id: String?, callBack: ResultCallback<Any?>){
        val param: MutableMap<String, Any> = HashMap()
        if(id!=null)param["id"]=id
        // Only the bill id is sent; with a null id the request carries an empty map.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/revokeOnsiteBill",param, callBack)
    }

    /**
     * 工匠更新上门账单的预约服务日期
    @param id    主键id
    @param reservationDate    预约服务日期
     */
    fun updateReservationDate(id: String?, reservationDate: String?, callBack: ResultCallback<Any?>){
        val param: MutableMap<String, Any> = HashMap()
        if(id!=null)param["id"]=id
        if(reservationDate!=null)param["reservationDate"]=reservationDate
        // Identical parameters to responseOnsiteBill; callers choose between the two by which
        // method they call.
        RetryRequestSender().send("/v1/artisan/decorate/onsite/ftDecOnsiteBillArtisan/updateReservationDate",param, callBack)
    }

}
