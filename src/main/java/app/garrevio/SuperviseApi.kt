/*
 * Sends supervise, clock-in and work-check requests, each to its own path through a new
 * RetryRequestSender with the caller's callback. The submit, draft and clock methods pass their
 * typed bean straight through as the body. The query methods instead build a HashMap from optional
 * ids, adding a key only when its id is non-null. The object keeps no state between calls, and no
 * method here depends on another having run first.
 */
package app.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.message.bean.IMTaskBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.craftsman.SuperviseSubmit
import com.soltatro.framework.network.bean.house.HouseDynamicConfig
import com.soltatro.framework.network.bean.house.HouseDynamicConfigFull
import com.soltatro.framework.network.bean.house.MainMaterialCategoryFull
import com.soltatro.framework.network.bean.house.WorkCheckSpt
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.network.bean.service.SuperviseRecordApp
import com.soltatro.framework.network.bean.service.SuperviseRecordDetailsApp

object SuperviseApi {
    /** The object itself, for callers that reach it as SuperviseApi.instance. */
    @JvmField val instance = this

    /**
     * submit and saveDraft post the same SuperviseSubmit type to sibling paths. Only submit
     * expects a ReturnString back; the draft result is typed Any.
     */
    fun submit(params: SuperviseSubmit, callBack: ResultCallback<ReturnString>) {
        RetryRequestSender()
                .send("/v1/artisan/decorate/supervise/ftSuperviseArt/submit", params, callBack)
    }

    fun saveDraft(params: SuperviseSubmit, callBack: ResultCallback<Any>) {
        RetryRequestSender()
                .send("/v1/artisan/decorate/supervise/ftSuperviseArt/saveDraft", params, callBack)
    }

    /**
     * 巡查
     */
    fun clockPatrol(clockInPara: ClockInParaBean, callBack: ResultCallback<Any>) {
        val url = "/v1/artisan/workBill/clockIn/clockPatrol"
        // clockPatrol, punchClockIn and clockOut all send a ClockInParaBean unchanged, and the
        // path alone selects the action.
        RetryRequestSender()
                .send(url, clockInPara, callBack)
    }

    /**
     * Sends the same bean type as clockPatrol to a separate path and expects an IMTaskBean, which
     * may be null, instead of an untyped result.
     */
    fun clockPatrolAndDynamic(
            params: ClockInParaBean,
            callBack: ResultCallback<IMTaskBean?>
    ) {
        val url = "/v1/artisan/workBill/clockIn/clockPatrolAndDynamic"
        RetryRequestSender()
                .send(url, params, callBack)
    }

    /**
     * 查询工单里的打卡信息
     */
    fun getClockInInfo(garreVioId: String, callBack: ResultCallback<ClockInfoBean>) {
        val url = "/v1/artisan/workBill/clockIn/initClockInfo"
        // Because garreVioId is non-null here, the key is always present, unlike the nullable-id
        // lookups below.
        val map: MutableMap<String, Any> = HashMap()
        map["garreVioId"] = garreVioId
        RetryRequestSender()
                .send(url, map, callBack)
    }

    /**
     * Posts the bean unchanged. As with clockOut, the reply is typed Any.
     */
    fun punchClockIn(clockInPara: ClockInParaBean, callBack: ResultCallback<Any>) {
        val url = "/v1/artisan/workBill/clockIn/punchClockIn"
        RetryRequestSender()
                .send(
                        url,
                        clockInPara,
                        callBack
                )
    }

    /**
     * 工单里下班打卡
     */
    fun clockOut(clockInPara: ClockInParaBean, callBack: ResultCallback<Any>) {
        val url = "/v1/artisan/workBill/clockIn/clockOut"
        RetryRequestSender()
                .send(
                        url,
                        clockInPara,
                        callBack
                )
    }

    /**
     * A null workId leaves "garreVioId" out of the body rather than sending it as null. Every
     * optional key in this file follows the same pattern.
     */
    fun queryConfigAndDraft(workId: String?, callBack: ResultCallback<ReturnList<HouseDynamicConfigFull>>) {
        val url = "/v1/artisan/decorate/supervise/ftSuperviseArt/queryAllConfigAndDraft"
        val param: MutableMap<String, Any> = HashMap()
        if (workId != null) {
            param["garreVioId"] = workId
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * The record id is sent as "superviseRecordId". A null id sends an empty body, and the
     * callback type allows a null result.
     */
    fun getSuperviseDetails(
            id: String?,
            callBack: ResultCallback<SuperviseRecordDetailsApp?>
    ) {
        val url = "/v1/artisan/decorate/supervise/ftSuperviseArt/getSuperviseDetails"
        val param: MutableMap<String, Any> = HashMap()
        if (id != null) {
            param["superviseRecordId"] = id
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * Differs from the other paged lists in three ways: pageSize is 20, pageNum is dropped when
     * pageNo is null, and a single id goes under queryParam as "garreVioId" instead of a list. For
     * pageNo null and work "w1" the body is {pageSize=20, queryParam={garreVioId=w1}}.
     */
    fun queryRecordPaging(
            work: String?, pageNo: Int?,
            callBack: ResultCallback<PageResultBean<SuperviseRecordApp>?>
    ) {
        val url = "/v1/artisan/decorate/supervise/ftSuperviseArt/queryRecordPaging"
        val param: MutableMap<String?, Any?> = HashMap()

        if (pageNo != null) {
            param["pageNum"] = pageNo
        }
        param["pageSize"] = 20
        val query: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            query["garreVioId"] = work
        }
        param["queryParam"] = query
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * Takes no arguments, so the body is always an empty map.
     */
    fun queryMainMaterialCategoryList(callBack: ResultCallback<ReturnList<MainMaterialCategoryFull>>) {
        val url = "/v1/artisan/decorate/stewardtool/ftMainMaterialReminderArtisan/queryMainMaterialCategoryList"
        val map: MutableMap<String?, Any?> = HashMap()
        RetryRequestSender()
                .send(
                        url,
                        map,
                        callBack
                )
    }


    /**
     * queryInspectionItemList and queryClockRecord send the same {id} body to paths under one
     * shared prefix. They return inspection items and clock records as ReturnList.
     */
    fun queryInspectionItemList(id: String?, callBack: ResultCallback<ReturnList<WorkCheckSpt>>) {
        val url = "/v1/artisan/decorate/workcheck/ftDecWorkCheckRecordArtisan/queryInspectionItemList"
        val param: MutableMap<String, Any> = HashMap()
        if (id != null) {
            param["id"] = id
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    fun queryClockRecord(id: String?, callBack: ResultCallback<ReturnList<WorkPatrolRecord>>) {
        val url = "/v1/artisan/decorate/workcheck/ftDecWorkCheckRecordArtisan/queryCheckClockRecord"
        val param: MutableMap<String, Any> = HashMap()
        if (id != null) {
            param["id"] = id
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * The argument named id is sent under the key "code", not "id".
     */
    fun queryGroupByTemplateCode(id: String?, callBack: ResultCallback<ReturnList<HouseDynamicConfig>>) {
        val url = "/v1/artisan/decorate/supervisetemplate/ftSuperviseTemplateExampleArt/queryGroupByTemplateCode"
        val param: MutableMap<String, Any> = HashMap()
        if (id != null) {
            param["code"] = id
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }
}
