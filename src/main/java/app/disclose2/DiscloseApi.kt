/*
 * Sends the disclosure-report requests: confirmation, previews and lookups, steward active
 * reports, category goods, city packages and submission. Every method follows one path. It copies
 * its non-null arguments into a new map under keys equal to the parameter names, then passes the
 * map, a fixed path and the caller's callback to a fresh RetryRequestSender. The object holds no
 * state, so calls can come in any order. The only value not supplied by the caller is the city
 * code that querySptPackagesByCity reads from SettingsCache.
 */
package app.disclose2

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean
import com.soltatro.framework.network.bean.disclose.DisCloseRegular
import com.soltatro.framework.network.bean.disclose.DisCloseReport
import com.soltatro.framework.network.bean.disclose.DiscloseJump
import com.soltatro.framework.network.bean.disclose.DiscloseList
import com.soltatro.framework.network.bean.disclose.DisclosePre
import com.soltatro.framework.network.bean.house.po.LocationBean
import com.soltatro.framework.network.bean.garrevio.CategoryGood
import com.soltatro.framework.network.bean.garrevio.WorkDiscloseItemInfoBean

/**
 * 职责：存储 披露 接口请求
 *
 */
object DiscloseApi {


    /**
     * 工人确认披露报告
     *
     * @param recordId
     * @param revision
     */
    fun confirmReport(recordId: String?, revision: Int?,
                callBack: ResultCallback<Any?>) {

        // No method here checks for required arguments: a null value just drops its key and the
        // request is still sent. revision is an Int and goes out as a number; when it is null the
        // server sees no revision key at all.
        val params = HashMap<String, Any>()
        if (recordId != null) {
            params["recordId"] = recordId
        }
        if (revision != null) {
            params["revision"] = revision
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportWorker/confirm", params,  callBack)
    }

    /**
     * 查询工种公示确认详情
     *
     * @param id
     */
    fun getDiscloseEventById(id: String?,
                             callBack: ResultCallback<WorkDiscloseItemInfoBean>) {

        val params = HashMap<String, Any>()
        if (id != null) {
            params["id"] = id
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseEventsArt/getById", params,  callBack)
    }

    /**
     * 查询已完成的披露报告
     *
     * @param reportId
     * @param sptType
     */
    fun getConfirmedReport(reportId: String?, sptType: Int?,
                           callBack: ResultCallback<DisCloseReport>) {

        // Looks the report up by reportId, while getDiscloseRecordReport and
        // getReportInfoForRecord send the same sptType but identify the report by recordId.
        val params = HashMap<String, Any>()
        if (reportId != null) {
            params["reportId"] = reportId
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportArtisan/getConfirmReport", params,  callBack)
    }

    /**
     * 根据工单ID获取已确认的报告信息
     *
     * @param garreVioId
     */
    fun getConfirmedReportByGarreVio(garreVioId: String?,
                           callBack: ResultCallback<DisCloseReport>) {

        // The path ends in WorkBillId, but the value goes out under the key garreVioId, the only
        // key in this map.
        val params = HashMap<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportWorker/getConfirmedReportByWorkBillId", params,  callBack)
    }


    /**
     * 查询披露报告
     *
     * @param recordId
     * @param sptType
     */
    fun getDiscloseRecordReport(recordId: String?, sptType: Int?,
                                callBack: ResultCallback<DisCloseReport>) {

        // Builds exactly the same recordId and sptType map as getReportInfoForRecord; only the
        // endpoint path tells the two requests apart.
        val params = HashMap<String, Any>()
        if (recordId != null) {
            params["recordId"] = recordId
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportArtisan/getDiscloseRecordReport", params,  callBack)
    }


    /**
     * 生成报告
     *
     * @param isPlatform
     * @param locationDto
     * @param recordId
     * @param sptType
     * @param garreVioId
     */
    fun getPreDisclose(isPlatform: Int?, locationDto: LocationBean?,
                      recordId: String?, sptType: Int?, garreVioId: String?,
                      callBack: ResultCallback<DisclosePre?>) {

        // Up to five independent keys. For example, isPlatform = 1, recordId = "r1" and the rest
        // null give the map {isPlatform=1, recordId=r1}. locationDto is put in as the LocationBean
        // object itself, not as separate fields.
        val params = HashMap<String, Any>()
        if (isPlatform != null) {
            params["isPlatform"] = isPlatform
        }
        if (locationDto != null) {
            params["locationDto"] = locationDto
        }
        if (recordId != null) {
            params["recordId"] = recordId
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportArtisan/getPreDisclose", params,  callBack)
    }


    /**
     * 查询披露报告(确认页面查询)
     *
     * @param recordId
     * @param sptType
     */
    fun getReportInfoForRecord(recordId: String?, sptType: Int?,
                               callBack: ResultCallback<DisCloseReport>) {

        val params = HashMap<String, Any>()
        if (recordId != null) {
            params["recordId"] = recordId
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportArtisan/getReportInfoForRecord", params,  callBack)
    }


    /**
     * 获取管家主动披露已确认的主动披露
     *
     * @param id
     */
    fun getStewardConfirmReport(id: String?,
                           callBack: ResultCallback<DisCloseReport>) {

        // Steward reports are addressed by a single id rather than by recordId plus sptType as in
        // the artisan report lookups above.
        val params = HashMap<String, Any>()
        if (id != null) {
            params["id"] = id
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseStewardActiveReport/getConfirmReport", params,  callBack)
    }


    /**
     * 管家主动披露查询披露报告(确认页面查询)
     *
     * @param id
     */
    fun getStewardReportInfoForRecord(id: String?,
                               callBack: ResultCallback<DisCloseReport>) {

        // Sends the same id-only map as getStewardConfirmReport; the two differ only in the last
        // segment of the path.
        val params = HashMap<String, Any>()
        if (id != null) {
            params["id"] = id
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseStewardActiveReport/getReportInfoForRecord", params,  callBack)
    }

    /**
     * 管家主动披露=>查询工单的主动披露列表
     *
     * @param garreVioId
     */
    fun getWorkDiscloseList(garreVioId: String?,
                            callBack: ResultCallback<PageResultBean<DiscloseList>?>) {

        // The callback expects a nullable paged result, yet no page number or size is sent from
        // here; garreVioId is the only possible key.
        val params = HashMap<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportSteward/getWorkDiscloseList", params,  callBack)
    }


    /**
     * 查询商品品类商品列表
     *
     * @param sptId
     * @param stewardGarreVioId
     */
    fun queryCategoryGoodsList(sptId: String?, stewardGarreVioId: String?,
                               callBack: ResultCallback<ReturnList<CategoryGood>>) {

        // sptId and stewardGarreVioId are added independently, so passing only one still sends the
        // request with that single key.
        val params = HashMap<String, Any>()
        if (sptId != null) {
            params["sptId"] = sptId
        }
        if (stewardGarreVioId != null) {
            params["stewardGarreVioId"] = stewardGarreVioId
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseStewardActiveReport/queryCategoryArtisanGoodsList", params,  callBack)
    }


    /**
     * 获取同城的套餐
     *
     */
    fun querySptPackagesByCity(
        callBack: ResultCallback<PageResultBean<SkillPackageTypeBean>?>
    ) {

        val params = HashMap<String, Any>()
        // The city code is not a parameter: it is read from SettingsCache each time the method
        // runs, so a change to the cached city affects the next call with no change to the caller.
        val cityCode = SettingsCache.init().cityCode
        params["cityCode"] = cityCode

        // This path sits under the spt prefix, not the disclose prefix that every other method in
        // this object uses.
        RetryRequestSender()
            .send("/v1/artisan/decorate/spt/queryDiscloseSptHavePackageByCity", params,  callBack)
    }


    /**
     * 查询披露报告内容底部按钮
     *
     * @param isPlatform
     * @param reportId
     * @param sptType
     */
    fun queryReportContentButtons(isPlatform: Int?, reportId: String?,
                                  sptType: Int?, callBack: ResultCallback<ReturnList<DiscloseJump>?>) {

        // Shares the isPlatform and sptType keys with getPreDisclose, but here the report is
        // identified by reportId instead of recordId.
        val params = HashMap<String, Any>()
        if (isPlatform != null) {
            params["isPlatform"] = isPlatform
        }
        if (reportId != null) {
            params["reportId"] = reportId
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportArtisan/queryReportContentButton", params,  callBack)
    }


    /**
     * 提交披露内容
     *
     * @param recordId
     * @param remark
     * @param revision
     * @param sptType
     * @param subjects
     */
    fun submitReport(recordId: String?, remark: String?, revision: Int?,
                     sptType: Int?, subjects: List<DisCloseRegular>?,
                     callBack: ResultCallback<Any?>) {

        // subjects is put in as the DisCloseRegular list itself; an empty list is kept and sent,
        // and only null is dropped, like every other key.
        val params = HashMap<String, Any>()
        if (recordId != null){
            params["recordId"] = recordId
        }
        if (remark != null) {
            params["remark"] = remark
        }
        if (revision != null) {
            params["revision"] = revision
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }
        if (subjects != null) {
            params["subjects"] = subjects
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseReportArtisan/submitReport", params,  callBack)
    }
    
    
    /**
     * 添加管家主动披露(工人)
     *
     * @param sptCode
     * @param garreVioId
     * @param goodsSkuIds
     */
    fun insertActiveReport(sptCode: String?, garreVioId: String?,
                           goodsSkuIds: List<String>?,
                           callBack: ResultCallback<Any>) {

        // The callback is ResultCallback<Any> rather than Any? as in confirmReport and the two
        // submit calls. goodsSkuIds goes in as the list itself, so an empty list still produces
        // the key.
        val params = HashMap<String, Any>()
        if (sptCode != null) {
            params["sptCode"] = sptCode
        }
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }
        if (goodsSkuIds != null) {
            params["goodsSkuIds"] = goodsSkuIds
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseStewardActiveReport/insert", params,  callBack)
    }


    /**
     * 提交管家主动披露
     *
     * @param recordId
     * @param remark
     * @param revision
     * @param sptType
     * @param subjects
     */
    fun submitActiveReport(recordId: String?, remark: String?, revision: Int?,
                           sptType: Int?, subjects: List<DisCloseRegular>?,
                           callBack: ResultCallback<Any?>) {

        // For the same arguments this builds a map identical to submitReport's; only the path
        // differs, so a field added to one payload is not carried to the other.
        val params = HashMap<String, Any>()
        if (recordId != null){
            params["recordId"] = recordId
        }
        if (remark != null) {
            params["remark"] = remark
        }
        if (revision != null) {
            params["revision"] = revision
        }
        if (sptType != null) {
            params["sptType"] = sptType
        }
        if (subjects != null) {
            params["subjects"] = subjects
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/disclose/ftDiscloseStewardActiveReport/submit", params,  callBack)
    }
}
