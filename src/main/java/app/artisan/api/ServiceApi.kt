/*
 * Builds request bodies for the service-site, case and home screens and hands each one, with its
 * path and the caller's callback, to a new RetryRequestSender. Every method puts an argument into
 * its HashMap only when it is non-null, so a null argument leaves its key out instead of sending
 * null. The paged lists send the caller's page number with a fixed pageSize. Depending on the
 * endpoint, the id list goes either at the top level or nested under "queryParam". The object
 * keeps no state between calls, and every result reaches the caller only through the callback,
 * since each method returns Unit.
 */
package app.artisan.api

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.service.DoorInspection
import com.soltatro.framework.network.bean.service.ProjectCheck
import com.soltatro.framework.network.bean.service.ServiceEvaluate
import com.soltatro.framework.network.bean.service.ServiceSite
import com.soltatro.framework.network.bean.service.ServiceSiteBase
import com.soltatro.framework.network.bean.service.WorkAcceptInfo
import com.soltatro.framework.network.bean.service.WorkDynamic
import com.soltatro.framework.network.bean.service.WorkResult
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import com.soltatro.framework.network.bean.user.WorkerCaseBean

object ServiceApi {
    /** The object itself, for callers that reach it as ServiceApi.instance. */
    @JvmField val instance = this

    /**
     * Sends up to four keys: id as "artisanId", type as "entryType", orderId as "statId" and order
     * as "garreVioIds". With all four null the body is an empty map. For example, id "a1" and type
     * 2 with the rest null give {artisanId=a1, entryType=2}.
     */
    fun getArtisanServiceInfo(
            id: String?, type: Int?,
            orderId: String?, order: List<String>?,
            callBack: ResultCallback<ServiceSiteBase>
    ) {
        val map: MutableMap<String?, Any?> = HashMap()
        if (id != null) {
            map["artisanId"] = id
        }
        if (type != null) {
            map["entryType"] = type
        }
        if (orderId != null) {
            map["statId"] = orderId
        }
        if (order != null) {
            map["garreVioIds"] = order
        }
        // Each call builds its own sender. No sender is shared between methods or reused across
        // calls.
        RetryRequestSender().send(

                "/v1/artisan/decorate/house/page/ftArtHousePage/getArtisanServiceInfo",
                map,
                callBack
        )
    }

    /**
     * Takes the same "statId" and "garreVioIds" pair as getArtisanServiceInfo, but without the
     * artisan and entry-type keys, on a different path.
     */
    fun queryArtisanServiceTabs(
            orderId: String?, order: List<String>?,
            callBack: ResultCallback<ServiceSite>
    ) {
        val map: MutableMap<String?, Any?> = HashMap()
        if (orderId != null) {
            map["statId"] = orderId
        }
        if (order != null) {
            map["garreVioIds"] = order
        }
        RetryRequestSender().send(

                "/v1/artisan/decorate/house/page/ftArtHousePage/queryArtisanServiceTabs",
                map,
                callBack
        )
    }

    /**
     * This method and the rectify and accept queries put "garreVioIds" at the top level. The paged
     * news, patrol and evaluate lists nest it under "queryParam" instead. No page fields are sent
     * here, even though the callback expects a PageResultBean.
     */
    fun queryDesignImages(work: List<String>?, callBack: ResultCallback<PageResultBean<FileBean>>) {
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryDesignImages"
        val param: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            param["garreVioIds"] = work
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * Same body as queryDesignImages: a top-level "garreVioIds" when work is non-null, an empty
     * map otherwise, and no page fields. Only the path differs.
     */
    fun queryMeasureImages(work: List<String>?, callBack: ResultCallback<PageResultBean<FileBean>>) {
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryMeasureImages"
        val param: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            param["garreVioIds"] = work
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * The body always holds pageNum, pageSize and queryParam, with ten items per page. For pageNo
     * 2 and work [w1] it is {pageNum=2, pageSize=10, queryParam={garreVioIds=[w1]}}.
     */
    fun queryNewsList(
            work: List<String>?, pageNo: Int,
            callBack: ResultCallback<PageResultBean<WorkDynamic>?>
    ) {
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryNewsList"
        val param: MutableMap<String?, Any?> = HashMap()

        param["pageNum"] = pageNo
        param["pageSize"] = 10
        val query: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            query["garreVioIds"] = work
        }
        // queryParam is added even when it is empty, so this key is present on every call, unlike
        // the optional top-level keys elsewhere in this object.
        param["queryParam"] = query
        RetryRequestSender()
                .send(url, param, callBack)
    }


    /**
     * 查询巡查记录
     */
    fun queryPatrolList(
            work: List<String>?, pageNo: Int,
            callBack: ResultCallback<PageResultBean<DoorInspection>>
    ) {
        // Same body as queryNewsList: the caller's pageNo, a fixed pageSize of 10, and the id list
        // nested under queryParam.
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryPatrolList"
        val param: MutableMap<String?, Any?> = HashMap()

        param["pageNum"] = pageNo
        param["pageSize"] = 10
        val query: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            query["garreVioIds"] = work
        }
        param["queryParam"] = query
        RetryRequestSender()
                .send(url, param, callBack)
    }

    /**
     * Sends "garreVioIds" at the top level with no page fields, like the image queries. Only the
     * path separates it from queryAcceptPassList.
     */
    fun queryRectifyPassList(work: List<String>?, callBack: ResultCallback<PageResultBean<WorkResult>>) {
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryRectifyPassList"
        val param: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            param["garreVioIds"] = work
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    fun queryAcceptPassList(work: List<String>?, callBack: ResultCallback<PageResultBean<WorkResult>>) {
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryAcceptPassList"

        val param: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            param["garreVioIds"] = work
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * 验收工序列表
     */
    fun queryWorkAccept(work: List<String>?, callBack: ResultCallback<PageResultBean<WorkAcceptInfo>>) {
        // The body matches the rectify and accept queries: a top-level "garreVioIds", or an empty
        // map when work is null.
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryWorkAccept"

        val param: MutableMap<String?, Any?> = HashMap()
        if (work != null) {
            param["garreVioIds"] = work
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * 查询服务评价
     */
    fun queryEvaluateList(id: List<String>?, pageNo: Int, callBack: ResultCallback<PageResultBean<ServiceEvaluate>?>) {
        // Keys go in here in a different order than in queryNewsList, but HashMap keeps no
        // insertion order. The body therefore carries the same three keys: queryParam, pageNum and
        // a pageSize of 10.
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/queryEvaluateList"
        val param: MutableMap<String?, Any?> = HashMap()

        val query: MutableMap<String?, Any?> = HashMap()
        if (id != null) {
            query["garreVioIds"] = id
        }
        param["queryParam"] = query
        param["pageNum"] = pageNo
        param["pageSize"] = 10
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * 案例分页
     */
    fun queryCaseByPaging(id: String?, page: Int, callBack: ResultCallback<PageResultBean<WorkerCaseBean?>?>) {
        // Unlike the work-site lists, this case list puts the id as "artisanUid" at the top level
        // beside the page fields, with no queryParam.
        val url = "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/queryByPaging"
        val param: MutableMap<String?, Any?> = HashMap()
        if (id != null) {
            param["artisanUid"] = id
        }
        param["pageNum"] = page
        param["pageSize"] = 10
        RetryRequestSender().send(
                url,
                param,
                callBack
        )
    }

    /**
     * Looks up a single case by "id". A null id sends an empty body.
     */
    fun getCase(id: String?, callBack: ResultCallback<CaseHomePageBean>) {
        val url = "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/getCase"
        val param: MutableMap<String?, Any?> = HashMap()
        if (id != null) {
            param["id"] = id
        }
        RetryRequestSender().send(
                url,
                param,
                callBack
        )
    }

    fun queryCaseByPagingForOthers(id: String?, pageNo: Int, callBack: ResultCallback<PageResultBean<WorkerCaseBean?>?>) {
        // Same body as queryCaseByPaging, {artisanUid, pageNum, pageSize=10}. Only the path
        // differs.
        val url = "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/queryByPagingForOthers"
        val param: MutableMap<String?, Any?> = HashMap()
        if (id != null) {
            param["artisanUid"] = id
        }
        param["pageNum"] = pageNo
        param["pageSize"] = 10
        RetryRequestSender()
                .send(
                        url,
                        param,
                        callBack
                )
    }

    /**
     * The id goes out as "artisanId", the same key getArtisanServiceInfo uses, on a separate path.
     * The callback allows a null result.
     */
    fun getOtherHome(artisanId: String?, function: ResultCallback<ArtisanBaseInfoBean?>) {
        val url = "/v1/artisan/page/mine/ftArtisanHomeArtisan/getOtherHome"
        val param: MutableMap<String?, Any?> = HashMap()
        if (artisanId != null) {
            param["artisanId"] = artisanId
        }
        RetryRequestSender()
                .send(
                        url,
                        param,
                        function
                )
    }

    /**
     * No pageNum or pageSize is sent, even though the callback expects a PageResultBean. The body
     * holds only "garreVioIds", or nothing when id is null.
     */
    fun getSptAcceptNum(id: List<String>?, function: ResultCallback<PageResultBean<ProjectCheck>>) {
        val url = "/v1/artisan/decorate/house/page/ftArtHousePage/getSptAcceptNum"
        val param: MutableMap<String?, Any?> = HashMap()
        if (id != null) {
            param["garreVioIds"] = id
        }
        RetryRequestSender().send(
                url,
                param,
                function
        )
    }
}
