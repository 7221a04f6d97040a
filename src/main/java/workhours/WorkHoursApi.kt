/*
 * Sends work-hour and helper-related requests: initial data for helping on an order, a check for
 * unfinished clock-outs, the worker's hour record, invite initialisation and a delivery pre-check.
 * Each method builds a map, skipping null arguments, and passes it with a fixed path and the
 * callback to a new RetryRequestSender. Two of the calls also add the city code read from
 * SettingsCache when they run.
 */
package workhours

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.house.po.LocationBean
import com.soltatro.framework.network.bean.support.InviteSupportWork
import com.soltatro.framework.network.bean.support.WorkHourRecord
import com.soltatro.framework.network.bean.support.WorkOrderDetailSupport
import com.soltatro.framework.network.bean.garrevio.WorkDeliverSubmitCheck
import java.util.HashMap

object WorkHoursApi {
    /** The object itself, for callers that reach it as WorkHoursApi.instance. */
    @JvmField val instance = this

    /**
     * 我要帮工阶段返回数据
     * 查询个人抢单帮工初始化数据
     */
    fun initArtisanAssist( id: String?,callBack: ResultCallback<WorkOrderDetailSupport>) {
        // The map is typed to allow null values, but the let guard still keeps a null id out of
        // it.
        val map = HashMap<String, Any?>()
        id?.let {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/artisan/decorate/artisanWorkHoursRecord/artisanAssistInit", map, callBack)
    }

    /*
    *检测下工人是否有未完成工时
    * */
    fun existClockOutToWorker( garreVioId:String?, callBack: ResultCallback<ReturnInt>) {
        // A null garreVioId leaves the map empty.
        val map = HashMap<String, Any?>()
        garreVioId?.let {
            map["garreVioId"] = garreVioId
        }
        RetryRequestSender().send("/v1/artisan/workBill/clockIn/existClockOutToWorker", map, callBack)
    }

    /*返回数据
     * 查询工人工时记录信息
     */
    fun getWorkHoursRecord(garreVioId: String?, callBack: ResultCallback<WorkHourRecord>) {
        val map = HashMap<String, Any>()
        garreVioId?.let {
            map["garreVioId"] = garreVioId
        }
        // The city code is taken from cached settings at call time and always added, whatever
        // garreVioId is.
        val cityCode = SettingsCache.init().cityCode
        map["cityCode"] = cityCode
        RetryRequestSender().send("/v1/artisan/decorate/artisanWorkHoursRecord/getWorkHoursRecord", map, callBack)
    }


    /**
     * 邀请人帮工阶段数据
     * 查询邀请工人，帮工数据初始化
     */
    fun invitePersonWorkInit(garreVioId: String?, bean: LocationBean?, callBack: ResultCallback<InviteSupportWork?>) {
        val map = HashMap<String, Any>()
        garreVioId?.let {
            map["garreVioId"] = garreVioId
        }
        val cityCode = SettingsCache.init().cityCode
        map["cityCode"] = cityCode
        // The location object is nested whole under "locationDto" and is omitted if null.
        bean?.let {
            map["locationDto"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/artisanWorkHoursRecord/invitePersonWorkInit", map, callBack)
    }

    /**
     * 交付校验并返回值
     * 查询工单交付校验条件
     */
    fun checkGarreVioDelivery(garreVioId: String?, list: List<HashMap<String, Any?>>?, callBack: ResultCallback<WorkDeliverSubmitCheck>) {
        // The map allows null values, so the entries inside each list element are passed through
        // unchanged.
        val map = HashMap<String, Any?>()
        garreVioId?.let {
            map["garreVioId"] = garreVioId
        }
        // The caller-built list of maps is nested under "list" as given.
        list?.let {
            map["list"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/artisanWorkHoursRecord/workBillDeliverySubmitCheck", map, callBack)
    }


}
