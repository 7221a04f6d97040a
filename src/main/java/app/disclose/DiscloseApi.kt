/*
 * Builds request bodies for disclosure-report lookups and sends each through a fresh
 * RetryRequestSender to a fixed path, with the caller's callback receiving the typed result. Every
 * method follows the same pattern: start from an empty map, add only the non-null arguments, then
 * send. No state is kept between calls.
 */
package app.disclose

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.disclose.DiscloseItem
import com.soltatro.framework.network.bean.disclose.ReportDto

/**
 * The three list queries all return PageResultBean of DiscloseItem; the two detail queries return
 * ReportDto.
 */
object DiscloseApi {

    /**
     * 交底报告详情
     * discloseId	报告id
     * platformType	平台类型
     */
    fun getDiscloseReportDetails(discloseId: String?, platformType: Int?, callBack: ResultCallback<ReportDto>) {
        // Null arguments are left out rather than sent as null, so calling with both null sends an
        // empty map.
        val params = hashMapOf<String, Any>()
        if (discloseId != null) {
            params["discloseId"] = discloseId
        }
        if (platformType != null) {
            params["platformType"] = platformType
        }
        RetryRequestSender().send("/v1/app/decorate/disclose/ftDiscloseReport/getDiscloseReportDetails", params, callBack)
    }


    /**
     * Takes the same two optional keys as getDiscloseReportDetails and yields the same ReportDto,
     * but targets the housework path.
     */
    fun getHouseWorkDiscloseDetail(discloseId: String?, platformType: Int?, callBack: ResultCallback<ReportDto>) {
        val params = hashMapOf<String, Any>()
        if (discloseId != null) {
            params["discloseId"] = discloseId
        }
        if (platformType != null) {
            params["platformType"] = platformType
        }
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getDiscloseReportDetail", params, callBack)
    }

    /**
     *  查询交底报告列表
     * houseId	房id	String
     */
    fun queryDiscloseReportList(houseId: String?, callBack: ResultCallback<PageResultBean<DiscloseItem>>) {
        // With a null houseId the request goes out with no keys at all.
        val params = hashMapOf<String, Any>()
        if (houseId != null) {
            params["houseId"] = houseId
        }
        RetryRequestSender().send("/v1/app/decorate/disclose/ftDiscloseReport/queryDiscloseReportList", params, callBack)
    }


    /**
     * 查询更多报告
     * houseId	houseId	houseId	房id	String
     * sptCode	sptCode	sptCode	code类型	String
     */
    fun queryMoreDisclose(houseId: String?, sptCode: String?, callBack: ResultCallback<PageResultBean<DiscloseItem>>) {
        // Each key is optional on its own; for example houseId "h1" with a null sptCode sends only
        // {houseId=h1}.
        val params = hashMapOf<String, Any>()
        if (houseId != null) {
            params["houseId"] = houseId
        }
        if (sptCode != null) {
            params["sptCode"] = sptCode
        }
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/queryMoreDisclose", params, callBack)
    }

    /**
     * 根据进度类型获取报告
     * sptCode 进度类型编码
     * garreVioIds 多个workBillId,没有,什么都不传
     */
    fun queryMoreReports(sptCode: String?, garreVioIds: List<String>?, callBack: ResultCallback<PageResultBean<DiscloseItem>>) {
        val params = hashMapOf<String, Any>()
        if (sptCode != null) {
            params["sptCode"] = sptCode
        }
        // A null list omits garreVioIds, as the doc asks. An empty list is not null, so it is
        // still sent.
        if (garreVioIds != null) {
            params["garreVioIds"] = garreVioIds
        }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouseWorkerService/queryMoreReports", params, callBack)
    }

}
